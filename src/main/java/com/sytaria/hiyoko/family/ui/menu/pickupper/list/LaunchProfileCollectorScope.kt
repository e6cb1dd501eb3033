/*
 * Supplies a scope extension that launches a coroutine in the receiver scope, applying the account
 * view model's logout state to the fragment through LogoutStateCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchProfileCollectorScope(
    private val fragment: PickupperListFragment,
) {
    fun CoroutineScope.launchProfileCollector() = launch {
        LogoutStateCollector(fragment).collect()
    }
}
