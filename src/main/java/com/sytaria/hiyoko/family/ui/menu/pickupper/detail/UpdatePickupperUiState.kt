/*
 * Update request status: NoUpdate before any attempt, then Loading, Success, or Error with its
 * errors.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class UpdatePickupperUiState{
    object NoUpdate : UpdatePickupperUiState()

    sealed class UpdateResult: UpdatePickupperUiState(){
        object Loading: UpdateResult()
        object Success : UpdateResult()

        data class Error(val errorList: List<AppError>) : UpdateResult()
    }
}
