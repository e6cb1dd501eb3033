/*
 * Feeds each update state of the detail view model to a state collector, suspending for as long as
 * collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

suspend fun PickupperDetailUpdateCollector(pickupperDetailFragment: PickupperDetailFragment) {
    pickupperDetailFragment.pickupperDetailViewModel.updateState.collect(
        PickupperDetailUpdateStateCollector(pickupperDetailFragment)
    )
}
