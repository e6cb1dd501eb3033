/*
 * Mirrors each phone error id into the layout. collectLatest cancels an unfinished update when a
 * newer id arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import kotlinx.coroutines.flow.collectLatest

suspend fun AddPickupperStateObserver(addPickupperFragment: AddPickupperFragment) {
    addPickupperFragment.viewModel.phoneNumberError.collectLatest { errorResId ->
        AddPickupperPhoneErrorUpdater(errorResId, addPickupperFragment)
    }
}
