package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector

/**
 * Never returns by itself; it ends only when the caller cancels it.
 */
suspend fun AddPickupperAccountCollector(addPickupperFragment: AddPickupperFragment) {
    addPickupperFragment.accountViewModel.value.logoutUiStateFlow.collect(
        UiStateCollector(2, addPickupperFragment)
    )
}
