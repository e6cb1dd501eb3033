/*
 * Collects kidListState until cancelled, handing each emitted list to a kind 3
 * PunchUiStateCollector, which submits it to the adapter.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

class ListFlowCollector(private val fragment: PunchFragment) {
    suspend fun run() {
        fragment.punchViewModel.kidListState.collect(
            PunchUiStateCollector(3, fragment)
        )
    }
}
