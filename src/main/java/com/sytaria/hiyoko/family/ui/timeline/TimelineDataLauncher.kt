/*
 * Starts paging-state collection for the timeline fragment as a child coroutine of the given
 * scope.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimelineDataLauncher(
    private val fragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // launch returns at once, so invoke does not wait for collection; it ends when that scope
        // is cancelled.
        p1.launch {
            fragment.collectPagingState()
        }
    }
}
