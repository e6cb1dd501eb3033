/*
 * Restarts the UI event collector whenever the fragment's view lifecycle reaches the given state,
 * and cancels it below that state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun UiEventLifecycleCollector(fragment: Fragment, state: Lifecycle.State, timelineFragment: TimelineFragment) {
    return fragment.viewLifecycleOwner.repeatOnLifecycle(state){
        UiEventCollector(timelineFragment)
    }
}
