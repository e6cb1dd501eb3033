/*
 * Restarts CollectAttendanceFlow for the timeline fragment whenever the host's view lifecycle
 * reaches state, cancelling collection when it drops below.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleCollectScope(fragment: Fragment,state: Lifecycle.State,timelineFragment: TimelineFragment){
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        state = state
    ) {
        CollectAttendanceFlow(fragment = timelineFragment)
    }
}
