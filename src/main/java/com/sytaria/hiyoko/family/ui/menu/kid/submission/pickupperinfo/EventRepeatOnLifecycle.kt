/*
 * Runs ViewEventCollector inside repeatOnLifecycle on the fragment's view lifecycle. The uiState
 * collection restarts whenever the view re-enters the given state and stops when it leaves.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun EventRepeatOnLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    pickupperFragment: KidMemoryPickupperInfoFragment,
) = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
    // Each restart begins a new collection of uiState.
    ViewEventCollector(pickupperFragment)
}

// The screen starts it through this.
internal suspend fun collectViewEvents(fragment: Fragment, state: Lifecycle.State, pickupperFragment: KidMemoryPickupperInfoFragment) =
    EventRepeatOnLifecycle(fragment, state, pickupperFragment)
