/*
 * States of the email change: NoUpdate before any request, then Loading, Success, or Error with
 * the request's errors.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class UpdateEmailUiState {
    object NoUpdate : UpdateEmailUiState()
    sealed class UpdateResult : UpdateEmailUiState() {
        object Loading : UpdateResult()
        object Success : UpdateResult()
        data class Error(val errorList: List<AppError>) : UpdateResult()
    }
}
