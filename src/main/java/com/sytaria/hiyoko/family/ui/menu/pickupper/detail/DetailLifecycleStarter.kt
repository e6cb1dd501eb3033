/*
 * Each time the fragment's view lifecycle reaches the given state, starts the detail collector,
 * and cancels it when the lifecycle drops below that state; start suspends until the view is
 * destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DetailLifecycleStarter(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: PickupperDetailFragment
) {
    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            DetailCollectorLauncher(detailFragment).start(this)
        }
    }
}
