package com.sytaria.hiyoko.family.ui.registration.kid

/**
 * NotLoading sits outside ValidityResult, so code handling ValidityResult never sees the idle
 * state.
 */
sealed class RegistrationCodeUiState {
    object NotLoading : RegistrationCodeUiState()
    sealed class ValidityResult : RegistrationCodeUiState() {
        object Loading : ValidityResult()
        data class Error(val errorList: List<CodeInputError>) : ValidityResult()
        data class Success(val pair: Pair<String, String>) : ValidityResult()
    }
}
