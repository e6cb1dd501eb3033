/*
 * Runs the account collector on the fragment's view lifecycle. It starts again each time the view
 * reaches state and is cancelled when the view drops below it.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun AddPickupperLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    addPickupperFragment: AddPickupperFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            AddPickupperAccountCollector(addPickupperFragment)
        }
    }
}
