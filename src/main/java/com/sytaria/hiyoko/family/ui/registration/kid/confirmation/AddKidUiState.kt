/*
 * Models the add-kid UI as one of four states: loading, success carrying a Kid, error carrying an
 * AppError list, or default.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.Kid

sealed class AddKidUiState {
    object Loading : AddKidUiState()
    data class Success(
        val kid: Kid
    ) : AddKidUiState()
    data class Error(
        val errorList: List<AppError>
    ) : AddKidUiState()
    object Default : AddKidUiState()
}
