/*
 * Validates the entered code by setting Loading, wrapping code.value in CodeParams and calling the
 * repository, then passes showError and emitSuccess to foldSuspend to handle the result.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import com.sytaria.hiyoko.shared.domain.registration.CodeParams

internal suspend fun SchoolRegistrationCodeViewModel.validateCode() {
    uiState.value = RegistrationCodeUiState.ValidityResult.Loading
    val params = CodeParams(code.value)
    registrationRepository.executeWithDispatcher(params).foldSuspend(::showError, ::emitSuccess)
}
