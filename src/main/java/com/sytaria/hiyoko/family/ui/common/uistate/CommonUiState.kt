/*
 * Screen states: default, loading, an error list, or success with nullable data.
 */
package com.sytaria.hiyoko.family.ui.common.uistate

abstract class CommonUiState {
    object Default : CommonUiState()
    object Loading : CommonUiState()
    data class Error(val errorList: List<*>) : CommonUiState()
    data class Success<out T>(val data: T?) : CommonUiState()
}
