/*
 * Runs ConfirmationCollector inside repeatOnLifecycle on the fragment's view lifecycle. It
 * restarts each time the view reaches the given state and is cancelled when the view drops below
 * it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun LoadingStateCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    pickupperFragment: KidMemoryPickupperInfoFragment
) {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed, so the caller gets control
    // back only then.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        ConfirmationCollector(pickupperFragment)
    }
}

// The screen starts it through this.
internal suspend fun collectConfirmations(fragment: Fragment, state: Lifecycle.State, pickupperFragment: KidMemoryPickupperInfoFragment) =
    LoadingStateCollector(fragment, state, pickupperFragment)
