/*
 * Models the add-kid screen's states: the default state, loading, a success carrying the saved
 * Kid, or an error carrying its AppError list.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.Kid

public sealed class AddKidUiState {
    public object Default : AddKidUiState()
    public object Loading : AddKidUiState()
    public data class Success(public val kid: Kid) : AddKidUiState()
    public data class Error(public val errorList: List<AppError>) :
        AddKidUiState()
}
