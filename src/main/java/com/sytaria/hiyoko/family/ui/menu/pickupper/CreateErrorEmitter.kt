package com.sytaria.hiyoko.family.ui.menu.pickupper

/**
 * Pushes a failed create result carrying the given messages into the view model's UI state.
 */
class CreateErrorEmitter(
    private val viewModel: AddPickupperViewModel,
    private val errors: List<String>
) {
    fun emit() {
        viewModel.uiState.value = CreatePickupperUiState.CreateResult.Error(errors)
    }
}
