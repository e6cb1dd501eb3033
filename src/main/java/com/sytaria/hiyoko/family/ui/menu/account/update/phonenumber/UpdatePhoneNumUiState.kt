/*
 * Models the update flow: NoUpdate before any attempt, then Loading, Success, or Error carrying an
 * error list.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

sealed class UpdatePhoneNumUiState {
    object NoUpdate : UpdatePhoneNumUiState()

    sealed class UpdateResult : UpdatePhoneNumUiState() {
        data class Error(val errorList: List<*>) : UpdateResult()

        object Loading : UpdateResult()
        object Success : UpdateResult()
    }
}
