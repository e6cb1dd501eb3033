/*
 * Passes every UI state to a UiStateCollector bound to this fragment, handling each state fully
 * and in order.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

suspend fun PunchFragment.CollectUiStateCoroutine() {
    punchViewModel.uiState.collect(UiStateCollector(this))
}
