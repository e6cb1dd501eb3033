/*
 * Holds a refresh flag and a date string, and toString prints them as Params.
 */
package com.sytaria.hiyoko.shared.domain.combook

data class CombookRefreshParams(
	val forceRefresh: Boolean,
	val date: String,
) {
	override fun toString(): String = "Params(forceRefresh=$forceRefresh, date=$date)"
}
