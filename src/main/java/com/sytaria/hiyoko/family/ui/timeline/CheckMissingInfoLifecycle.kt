/*
 * Runs CheckMissingInfoCollector for the timeline fragment while the host's view lifecycle is at
 * least state, cancelling below it and restarting on re-entry.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CheckMissingInfoLifecycle(fragment: Fragment,state: Lifecycle.State,timelineFragment: TimelineFragment){
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        CheckMissingInfoCollector(fragment = timelineFragment)
    }
}
