/*
 * While the view lifecycle is at least state, this starts the phone error observer in that block's
 * scope, then cancels it below state and restarts it on return.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AddPickupperLifecycleLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    addPickupperFragment: AddPickupperFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        AddPickupperScopeLauncher(this, addPickupperFragment)
    }
}
