package com.sytaria.hiyoko.family.ui.registration.kid

import com.sytaria.hiyoko.shared.domain.registration.CodeParams

/**
 * Loading is published first; the repository result then goes to showError on failure or
 * emitSuccess on success.
 */
private suspend fun SchoolRegistrationCodeViewModel.validateCode() {
    uiState.value = RegistrationCodeUiState.ValidityResult.Loading
    val params = CodeParams(codeInput.value)
    registrationRepository.validate(params).fold(::showError, ::emitSuccess)
}
