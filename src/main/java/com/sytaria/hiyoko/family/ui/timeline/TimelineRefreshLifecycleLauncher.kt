/*
 * Runs refresh-state collection only while the fragment's view lifecycle is at least the given
 * state, restarting it each time that state is reached again and cancelling it when the lifecycle
 * falls below it.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class TimelineRefreshLifecycleLauncher(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val timelineFragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            // Create an instance of the refresh state collector and invoke it
            val refreshStateCollector = TimelineRefreshStateCollector(timelineFragment)
            refreshStateCollector.invoke(this)
        }
    }
}
