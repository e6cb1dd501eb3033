/*
 * Restarts update state collection each time the fragment's view lifecycle reaches state, and
 * cancels it whenever the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PickupperDetailLifecycleLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    pickupperDetailFragment: PickupperDetailFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        PickupperDetailUpdateLauncher(this, pickupperDetailFragment)
    }
}
