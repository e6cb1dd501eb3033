/*
 * Registration states: Default before an attempt, then Loading, Success or Error nested under
 * UserRegistrationResult, so one branch can match any outcome.
 */
package com.sytaria.hiyoko.family.ui.common.uistate

sealed class UserRegistrationUiState {
    sealed class UserRegistrationResult : UserRegistrationUiState() {
        object Loading : UserRegistrationResult()
        object Success : UserRegistrationResult()
        data class Error(val errorList: List<*>) : UserRegistrationResult()
    }

    object Default : UserRegistrationUiState()
}
