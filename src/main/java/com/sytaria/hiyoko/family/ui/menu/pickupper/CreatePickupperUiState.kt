/*
 * NoUpdate means no result yet and keeps the button enabled; CreateResult covers progress, success
 * and failure.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class CreatePickupperUiState {
    object NoUpdate: CreatePickupperUiState()
    sealed class CreateResult: CreatePickupperUiState() {
        object Loading: CreateResult()
        object Success: CreateResult()
        data class Error(val errorList: List<AppError>): CreateResult()
    }
}
