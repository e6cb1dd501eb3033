/*
 * Pushes each error message resource id from the detail view model into the phone field.
 * collectLatest drops a stale update when a newer id arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import kotlinx.coroutines.flow.collectLatest

suspend fun PickupperDetailDataObserver(pickupperDetailFragment: PickupperDetailFragment) {
    pickupperDetailFragment.pickupperDetailViewModel.errorMessageResId.collectLatest { errorResId ->
                PickupperDetailPhoneErrorUpdater(errorResId, pickupperDetailFragment)
            }
}
