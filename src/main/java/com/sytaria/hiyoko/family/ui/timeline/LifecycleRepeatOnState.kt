/*
 * Runs ObserveCacheFlow for the timeline fragment while the given fragment's view lifecycle is in
 * the given state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatOnState(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val timelineFragment: TimelineFragment
) {
    suspend operator fun invoke() {
        // The block restarts each time the state is reached and is cancelled when the lifecycle
        // drops below it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            ObserveCacheFlow(timelineFragment)()
        }
    }
}
