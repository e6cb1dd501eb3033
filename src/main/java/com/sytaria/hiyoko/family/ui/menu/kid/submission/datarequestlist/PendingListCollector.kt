/*
 * Feeds each data request list from the shared view model to one DataRequestListRenderer.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNUSED")
class PendingListCollector(
    private val fragment: KidDataRequestListFragment
) {
    internal suspend fun CoroutineScope.collect() {
        fragment
            .sharedViewModel()
            .kidDataRequestItems
            .collectLatest(
                DataRequestListRenderer(fragment)::render
            )
    }
}
