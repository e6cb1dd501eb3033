/*
 * Has the same two fields as the refresh params, and toString also prints them as Params.
 */
package com.sytaria.hiyoko.shared.domain.combook

data class CombookRefreshRequest(
	val forceRefresh: Boolean,
	val date: String,
) {
	override fun toString(): String = "Params(forceRefresh=$forceRefresh, date=$date)"
}
