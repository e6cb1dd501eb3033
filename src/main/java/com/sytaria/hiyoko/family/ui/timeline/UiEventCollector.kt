/*
 * Scrolls the timeline events to the top each time the family selection flow emits.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest

suspend fun UiEventCollector(fragment: TimelineFragment) {
    val viewModel = fragment.timelineViewModel()
    viewModel.familySelectionFlow.collectLatest {
        ScrollEventsToTop(fragment = fragment)
    }
}
