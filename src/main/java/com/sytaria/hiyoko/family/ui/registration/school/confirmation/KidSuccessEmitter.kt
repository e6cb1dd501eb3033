/*
 * Publishes a registered kid twice: first as the success UI state, then as a one-off channel
 * event.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import com.sytaria.hiyoko.shared.domain.kid.Kid

/**
 * 幼児登録成功時の処理のコード
 */
internal suspend fun emitKidSuccess(viewModel: NurseryKidRegistrationConfirmationViewModel, kid: Kid) {
    viewModel.uiState.value = AddKidUiState.Success(kid)
    viewModel.eventChannel.send(kid)
}
