/*
 * Stores the given enabled flag through the view model's just-family update use case, discarding
 * the returned result.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import com.sytaria.hiyoko.shared.domain.common.SelectedParams

class ToggleCoroutine(private val viewModel: CombookSharedViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.updateJustFamilySelectedUseCase.executeWithDispatcher(SelectedParams(enabled))
    }
}
