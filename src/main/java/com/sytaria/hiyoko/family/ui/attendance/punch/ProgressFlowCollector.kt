/*
 * Collects kidListUpdates until cancelled; each list goes to kind 1, which hides the progress bar
 * and calls bindKidList.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

class ProgressFlowCollector(private val fragment: PunchFragment) {
    suspend fun run() {
        fragment.punchViewModel.kidListUpdates.collect(
            PunchUiStateCollector(1, fragment)
        )
    }
}
