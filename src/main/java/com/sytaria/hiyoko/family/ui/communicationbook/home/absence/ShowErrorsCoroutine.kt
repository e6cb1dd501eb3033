/*
 * Replaces the UI state with an Error state that holds the given errors.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

/**
 * Coroutine to display error messages.
 */
internal suspend fun AbsenceCombookViewModel.showErrorsCoroutine(errors: List<com.sytaria.hiyoko.shared.domain.error.AppError>) {
    uiState.value = AbsenceCombookUiState.Error(errors)
}
