/*
 * Models the attendance icon as loading, loaded with a visibility state, or failed with a list of
 * errors.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class AttendanceIconUiState {
    object Loading : AttendanceIconUiState()
    data class Success(val visibilityState: AttendanceIconVisibilityState) : AttendanceIconUiState()
    data class Error(val errorList: List<AppError>) : AttendanceIconUiState()
}
