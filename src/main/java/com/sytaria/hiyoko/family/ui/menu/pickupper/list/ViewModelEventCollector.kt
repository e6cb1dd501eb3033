/*
 * Collects pickuppersState with kind 2, which falls into the else branch, so each emitted list is
 * submitted to pickupperAdapter.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

class ViewModelEventCollector(private val fragment: PickupperListFragment) {
    suspend fun collect() {
        fragment.pickupperViewModel.pickuppersState.collect(PickupperStateCollector(fragment, 2))
    }
}
