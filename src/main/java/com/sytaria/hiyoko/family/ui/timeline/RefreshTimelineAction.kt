/*
 * Calls cancelJobsAndRestart on the fragment's view model.
 */
package com.sytaria.hiyoko.family.ui.timeline

class RefreshTimelineAction(private val fragment: TimelineFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.cancelJobsAndRestart()
    }
}
