/*
 * Collects pickupperEvents with kind 0, so every emission is cast to List<AppError> and handled as
 * errors.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

class PickupperListCollector(private val fragment: PickupperListFragment) {
    suspend fun collect() {
        fragment.pickupperViewModel.pickupperEvents.collect(PickupperStateCollector(fragment, 0))
    }
}
