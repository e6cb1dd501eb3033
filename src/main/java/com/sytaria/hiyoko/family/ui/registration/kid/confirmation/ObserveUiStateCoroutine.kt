/*
 * Collects the ViewModel's UI state through one renderer instance and suspends until that flow
 * completes or the coroutine is cancelled.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

/**
 * Observes [KidRegistrationConfirmationViewModel.uiState] and forwards every change
 * to [AddKidUiStateRenderer].
 */
internal class ObserveUiStateCoroutine(private val fragment: KidRegistrationConfirmationFragment) {
    suspend operator fun invoke() {
        fragment.confirmationViewModel.uiState.collect(
            AddKidUiStateRenderer(fragment),
        )
    }
}
