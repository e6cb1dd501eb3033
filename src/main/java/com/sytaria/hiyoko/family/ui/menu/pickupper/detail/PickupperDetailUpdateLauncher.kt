/*
 * Launches update state collection in scope and returns at once. The collection stops when scope
 * is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PickupperDetailUpdateLauncher(
    scope: CoroutineScope,
    pickupperDetailFragment: PickupperDetailFragment
) {
    scope.launch {
        PickupperDetailUpdateCollector(pickupperDetailFragment)
    }
}
