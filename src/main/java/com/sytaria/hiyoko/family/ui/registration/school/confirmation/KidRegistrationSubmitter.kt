/*
 * Updates an existing kid's registration through the repository, then hands the outcome to the
 * view model's showError or showSuccess handler.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import com.sytaria.hiyoko.shared.domain.kid.KidUpdateParams

internal suspend fun submitKidRegistration(
    familyId: Long,
    registrationCode: String,
    kidId: Long,
    birthday: String,
    classroomId: Long,
    viewModel: NurseryKidRegistrationConfirmationViewModel,
) {
    // Loading is set before the suspending repository call, so observers see it while the update
    // is pending.
    viewModel.uiState.value = AddKidUiState.Loading
    val params = KidUpdateParams(
        familyId = familyId,
        registrationCode = registrationCode,
        kidId = kidId,
        birthday = birthday,
        classroomId = classroomId
    )
    val outcome = viewModel.kidRepository.executeWithDispatcher(params)
    outcome.fold(onFailure = viewModel::showError, onSuccess = viewModel::showSuccess)
}
