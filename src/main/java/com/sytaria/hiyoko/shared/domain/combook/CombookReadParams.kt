/*
 * Pairs a combook read with its date, and toString prints both under the label Params.
 */
package com.sytaria.hiyoko.shared.domain.combook

import java.time.LocalDateTime

data class CombookReadParams(
	val combookRead: CombookRead,
	val combookDate: LocalDateTime,
) {
	override fun toString(): String = "Params(combookRead=$combookRead, combookDate=$combookDate)"
}
