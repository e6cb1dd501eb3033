/*
 * Runs timeline state collection only while the fragment's view lifecycle is at least the given
 * state, starting it afresh each time that state is reached again.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class TimelineFragmentLifecycleLauncher(

    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val timelineFragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, cancelling the block
        // when it drops below minActiveState.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            // A new collector is created on each restart.
            val stateCollector = TimelineStateCollector(timelineFragment)
            stateCollector.invoke(this)
        }
    }
}
