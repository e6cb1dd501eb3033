/*
 * Collects currentTime until cancelled; kind 0 formats each value as clock and date text.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

class TimeFlowCollector(private val fragment: PunchFragment) {
    suspend fun run() {
        fragment.punchViewModel.currentTime.collect(
            PunchUiStateCollector(0, fragment)
        )
    }
}
