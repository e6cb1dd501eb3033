package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

internal class ViewModelCollectJob(
    private val fragment: SchoolSelectionFragment
) {
    suspend operator fun invoke() {
        // Every event, whatever its content, resets the UI state; the event value itself is
        // ignored.
        fragment.viewModel.eventFlow.collect { event ->
            fragment.uiStateFlow.value = fragment.uiStateFlow.value.clearState()
        }
    }
}
