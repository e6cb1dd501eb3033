/*
 * Runs pickupperFlowCollector each time the fragment's view lifecycle reaches lifecycleState, and
 * cancels it whenever the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun pickupperInfoRepeatOnLifecycle(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    pickupperInfoFragment: KidMemoryPickupperInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        pickupperFlowCollector(pickupperInfoFragment)
    }
}
