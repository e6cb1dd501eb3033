package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns at once; the delete request runs in scope and ends with it.
 */
fun PickupperDetailDeleteLauncher(
    scope: CoroutineScope,
    pickupperDetailFragment: PickupperDetailFragment
) {
    scope.launch {
       DeletePickupperCoroutine(pickupperDetailFragment.pickupperDetailViewModel)()
    }
}
