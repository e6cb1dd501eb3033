/*
 * Builds a TimelineViewModelFactory2 from the fragment's view-model factory plus a callback that
 * restarts the system news view model's repeated checks.
 */
package com.sytaria.hiyoko.family.ui.timeline

class SystemNewsViewModelFactoryProvider(
    private val fragment: TimelineFragment
) : () -> com.sytaria.hiyoko.family.ui.timeline.TimelineViewModelFactory2 {
    override fun invoke(): com.sytaria.hiyoko.family.ui.timeline.TimelineViewModelFactory2 {
        val viewModelFactory = fragment.viewModelFactory
        val restartRepeatedChecks =
            RestartRepeatedChecksReference(viewModel = fragment.systemNewsViewModel)
        return TimelineViewModelFactory2(viewModelFactory, restartRepeatedChecks)
    }
}
