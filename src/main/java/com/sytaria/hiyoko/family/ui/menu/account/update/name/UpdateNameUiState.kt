/*
 * Models the name screen as a sealed hierarchy: NoUpdate before any attempt, then an UpdateResult
 * that is Loading, Error carrying its list, or Success.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import com.sytaria.hiyoko.shared.domain.error.AppError

/**
 * User interface state for the Name update screen
 */
sealed class UpdateNameUiState {
    object NoUpdate : UpdateNameUiState()
    sealed class UpdateResult : UpdateNameUiState() {
        object Loading : UpdateResult()
        /**
         * Equality and hash depend only on errorList, so two Errors with equal lists compare
         * equal.
         */
        data class Error(val errorList: List<AppError>) : UpdateResult() {
            override fun equals(other: Any?): Boolean {
                return other is Error && errorList == other.errorList
            }
            override fun hashCode(): Int {
                return errorList.hashCode()
            }
            override fun toString(): String = "Error(errorList=$errorList)"
        }
        object Success : UpdateResult()
    }
}
