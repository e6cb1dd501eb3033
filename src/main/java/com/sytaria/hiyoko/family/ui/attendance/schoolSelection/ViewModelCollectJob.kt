package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

internal class ViewModelCollectJob(
    private val fragment: SchoolSelectionFragment
) {
    suspend operator fun invoke() {
        // Every event, whatever its content, clicks the next button; the event value itself is
        // ignored.
        fragment.viewModel.eventFlow.collect(SchoolSelectionCollector(fragment, 4))
    }
}
