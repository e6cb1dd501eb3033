/*
 * Collects isLoading until cancelled; kind 2 shows the progress bar on true and hides it on false.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

class ProgressStateCollector(private val fragment: PunchFragment) {
    suspend fun run() {
        fragment.punchViewModel.isLoading.collect(
            PunchUiStateCollector(2, fragment)
        )
    }
}
