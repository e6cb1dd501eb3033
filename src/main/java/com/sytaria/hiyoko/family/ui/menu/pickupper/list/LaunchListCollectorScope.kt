/*
 * Supplies a scope extension that launches a coroutine in the receiver scope, collecting
 * pickupperEvents through PickupperListCollector and handling each emission as errors.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchListCollectorScope(
    private val fragment: PickupperListFragment
) {
    fun CoroutineScope.launchListCollector() = launch {
        PickupperListCollector(fragment).collect()
    }
}
