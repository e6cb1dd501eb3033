/*
 * Each time the view lifecycle reaches state, builds a fresh TimelineDataLauncher for this
 * fragment and invokes it with the repeating scope.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend inline fun TimelineFragment.collectTimelineLifecycle(state: Lifecycle.State) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        TimelineDataLauncher(this@collectTimelineLifecycle)(this)
    }
}
