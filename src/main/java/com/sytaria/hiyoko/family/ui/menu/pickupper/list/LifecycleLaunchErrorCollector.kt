/*
 * Starts the pickuppersState collector each time the view lifecycle of `fragment` reaches
 * `lifecycleEvent`, and cancels it when the lifecycle drops below that state. collect suspends
 * until that view lifecycle is destroyed, and it must run after the view exists.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleLaunchErrorCollector(
    private val fragment: Fragment,
    private val lifecycleEvent: Lifecycle.State,
    private val pickupperListFragment: PickupperListFragment
) {
    suspend fun collect() = fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleEvent) {
        with(LaunchErrorCollectorScope(pickupperListFragment)) { launchErrorCollector() }
    }
}
