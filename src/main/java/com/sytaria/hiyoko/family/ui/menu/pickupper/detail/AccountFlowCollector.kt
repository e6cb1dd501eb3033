/*
 * Collects the activity-shared account view model's logout state flow into a UiStateCollector
 * built for the fragment; invoke suspends for as long as that collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector
import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

class AccountFlowCollector(private val fragment: PickupperDetailFragment) {
    suspend operator fun invoke() {
        fragment.accountViewModel.logoutUiStateFlow.collect(UiStateCollector(3, fragment))
    }
}
