/*
 * Passes each name-error value from the detail view model to the last-name field; collectLatest
 * cancels an unfinished update when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import kotlinx.coroutines.flow.collectLatest

class PickupperFlowCollector(private val fragment: PickupperDetailFragment) {
    suspend operator fun invoke() {
        fragment.pickupperDetailViewModel.nameErrorState.collectLatest { errorResId ->
            LastNameErrorCollector(fragment).invoke(errorResId)
        }
    }
}
