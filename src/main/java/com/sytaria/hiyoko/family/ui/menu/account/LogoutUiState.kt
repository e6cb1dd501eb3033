/*
 * States of the logout flow; LogoutResult groups the Error and Success outcomes, and Error carries
 * its error list.
 */
package com.sytaria.hiyoko.family.ui.menu.account

sealed class LogoutUiState {
    object NoLogout : LogoutUiState()
    sealed class LogoutResult : LogoutUiState() {
        data class Error(val errorList: List<*>) : LogoutResult()
        object Loading : LogoutUiState()
        object Success : LogoutResult()
    }
}
