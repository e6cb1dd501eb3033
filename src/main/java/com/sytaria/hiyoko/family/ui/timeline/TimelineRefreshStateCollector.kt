/*
 * Mirrors the timeline view model's refreshing flag onto the swipe-refresh layout.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.CoroutineScope

/** Shows the pull-to-refresh spinner while the timeline reloads. */
class TimelineRefreshStateCollector(
    private val fragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the caller's coroutine runs, applying each new value to the
        // spinner.
        fragment.viewModel.isRefreshing.collect { fragment.binding.srlTimelineEventList.isRefreshing = it }
    }
}
