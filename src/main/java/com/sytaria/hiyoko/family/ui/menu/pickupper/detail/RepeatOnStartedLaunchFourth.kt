/*
 * Runs PickupperFlowCollector for the detail fragment in a coroutine that starts each time the
 * view lifecycle reaches the given state and is cancelled when it falls below it.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RepeatOnStartedLaunchFourth(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: PickupperDetailFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = state) {
            launch {
                // A new collector is built on every restart.
                PickupperFlowCollector(detailFragment).invoke()
            }
        }
    }
}
