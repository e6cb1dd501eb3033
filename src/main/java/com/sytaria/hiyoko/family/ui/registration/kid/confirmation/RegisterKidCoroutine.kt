package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationParams

/**
 * Sets the UI state to [AddKidUiState.Loading], submits the kid registration request,
 * and delivers the result to the ViewModel's show methods.
 */
internal class RegisterKidCoroutine(
    private val viewModel: KidRegistrationConfirmationViewModel,
    private val familyId: Long,
    private val kidFirstName: String,
    private val kidDateOfBirth: String,
    private val registrationCode: String,
    private val classroomId: Long,
) {
    /**
     * Loading is set before the request so the renderer disables Register and blocks a second
     * submit while this call is pending.
     */
    suspend operator fun invoke() {
        viewModel.uiState.value = AddKidUiState.Loading
        // Both outcomes go through the ViewModel, which is expected to move the state out of
        // Loading.
        viewModel.kidRepository.executeWithDispatcher(
            KidRegistrationParams(
                familyId, registrationCode, kidFirstName, kidDateOfBirth, classroomId,
            ),
        ).fold(
            onFailure = { viewModel.showError(it) },
            onSuccess = { viewModel.showSuccess(it) },
        )
    }
}
