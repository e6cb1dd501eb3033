/*
 * Publishes the given errors by setting the view model's uiState to a CreateResult.Error that
 * carries them.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.shared.domain.error.AppError

class CreateErrorEmitter(
    private val viewModel: AddPickupperViewModel,
    private val errors: List<AppError>
) {
    fun emit() {
        viewModel.uiState.value = CreatePickupperUiState.CreateResult.Error(errors)
    }
}
