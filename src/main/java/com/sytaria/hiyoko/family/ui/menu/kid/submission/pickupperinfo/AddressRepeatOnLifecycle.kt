/*
 * Runs AddressFlowCollector inside repeatOnLifecycle on the fragment's view lifecycle. Collection
 * starts each time the view reaches the given state and is cancelled when the view drops below it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun AddressRepeatOnLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    pickupperFragment: KidMemoryPickupperInfoFragment,
) = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
    // The call suspends until the view lifecycle is destroyed, so the caller gets control back
    // only then.
    AddressFlowCollector(pickupperFragment)
}

// The screen starts it through this.
internal suspend fun collectAddressEffects(fragment: Fragment, state: Lifecycle.State, pickupperFragment: KidMemoryPickupperInfoFragment) =
    AddressRepeatOnLifecycle(fragment, state, pickupperFragment)
