/*
 * Sets the UI state to success for the kid, then sends the kid as an event.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import com.sytaria.hiyoko.shared.domain.kid.Kid

suspend fun saveKid(viewModel: KidRegistrationConfirmationViewModel, kid: Kid) {
    viewModel.uiState.value = AddKidUiState.Success(kid)
    viewModel.eventChannel.send(kid)
}
