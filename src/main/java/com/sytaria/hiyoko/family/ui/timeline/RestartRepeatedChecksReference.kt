package com.sytaria.hiyoko.family.ui.timeline

/**
 * Represents a reference to a function that restarts repeated checks for a Timeline system news
 * view model.
 */
class RestartRepeatedChecksReference(
    private val viewModel: TimelineSystemNewsViewModel
) : () -> Unit {
    override fun invoke() {
        // Passed to the factory so the timeline view model can trigger the system news checks
        // without holding that view model directly.
        viewModel.restartRepeatedChecksJob()
    }
}
