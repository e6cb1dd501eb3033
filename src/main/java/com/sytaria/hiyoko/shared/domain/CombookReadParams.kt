/*
 * Wraps one CombookRead as a use case parameter, printed under the name Params.
 */
package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.domain.combook.CombookRead

data class CombookReadParams(
    val combookRead: CombookRead,
) {
    override fun toString(): String = "Params(combookRead=$combookRead)"
}
