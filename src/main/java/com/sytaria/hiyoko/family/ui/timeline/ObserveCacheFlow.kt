/*
 * Collects the cache view model's responseFlow and refreshes the timeline on each emission.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest

class ObserveCacheFlow(private val fragment: TimelineFragment) {
    suspend operator fun invoke() {
        fragment.cacheViewModel.responseFlow.collectLatest {
            // A newer emission cancels a refresh that is still running.
            RefreshTimelineAction(fragment)()
        }
    }
}
