/*
 * Sealed family-user screen states; Error and Success default their fields to null, so both build
 * without arguments.
 */
package com.sytaria.hiyoko.family.ui.common.uistate

sealed class FamilyUserUiState {
    object Default : FamilyUserUiState()
    object Loading : FamilyUserUiState()
    data class Error(val errorList: List<*>? = null) : FamilyUserUiState()
    data class Success(val userRelationshipWithKid: Any? = null) : FamilyUserUiState()
}
