/*
 * States of a pickupper delete: no request, loading, success, or an error that carries its
 * AppError list.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class DeletePickupperUiState {
    sealed class DeleteResult : DeletePickupperUiState() {
        object Loading : DeleteResult()
        object Success : DeleteResult()
        /**
         * Nested in DeleteResult but extends the outer class, so checks for DeleteResult do not
         * match it.
         */
        data class Error(val errorList: List<AppError>) : DeletePickupperUiState()
    }
    object NoDelete : DeletePickupperUiState()
}
