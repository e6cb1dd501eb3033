/*
 * Collects the account view model's logout UI state flow into a UiStateCollector built from this
 * fragment, and suspends while collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector
import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

suspend fun AddPickupperAccountCollector(addPickupperFragment: AddPickupperFragment) {
    addPickupperFragment.accountViewModel.logoutUiStateFlow.collect(
        UiStateCollector(2, addPickupperFragment)
    )
}
