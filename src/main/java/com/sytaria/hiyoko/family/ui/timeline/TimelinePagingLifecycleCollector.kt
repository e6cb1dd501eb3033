/*
 * Starts collectPagingState whenever the view lifecycle reaches state, and cancels it when the
 * lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend inline fun TimelineFragment.collectPagingLifecycle(state: Lifecycle.State) {
    viewLifecycleOwner.repeatOnLifecycle(state) { collectPagingState() }
}
