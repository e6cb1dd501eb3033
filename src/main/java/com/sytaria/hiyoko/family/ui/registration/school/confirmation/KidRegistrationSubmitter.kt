package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import com.sytaria.hiyoko.shared.domain.kid.KidUpdateParams

internal suspend fun submitKidRegistration(
    kidId: Long,
    nameText: String,
    birthday: Long,
    kanaText: String,
    classroomId: Long,
    viewModel: NurseryKidRegistrationConfirmationViewModel,
) {
    // Loading is set before the repository call, so the UI reflects the pending update until a
    // callback replaces it.
    viewModel.uiState.value = AddKidUiState.Loading
    val params = KidUpdateParams(
        kidId = kidId,
        kidName = nameText,
        birthday = birthday,
        kanaName = kanaText,
        classroomId = classroomId
    )
    val outcome = viewModel.kidRepository.executeWithDispatcher(params)
    outcome.handle(onFailure = viewModel::showError, onSuccess = viewModel::showSuccess)
}
