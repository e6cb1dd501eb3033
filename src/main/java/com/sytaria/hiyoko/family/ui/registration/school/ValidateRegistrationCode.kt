/*
 * Checks the view model's current code: sets Loading, calls the registration repository with
 * CodeParams built from that code, and hands the result to foldSuspend with showError and
 * emitSuccess as its two branches.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState
import com.sytaria.hiyoko.shared.domain.registration.CodeParams

internal suspend fun ValidateRegistrationCode(viewModel: NurserySchoolRegistrationCodeViewModel) {
    viewModel.uiState.value = RegistrationCodeUiState.ValidityResult.Loading
    val result = viewModel.registrationRepository.executeWithDispatcher(CodeParams(viewModel.code.value))
    result.foldSuspend(viewModel::showError, viewModel::emitSuccess)
}
