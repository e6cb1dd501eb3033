/*
 * Default is the idle start. While the state is Loading, PunchViewModel disables punching. Error
 * carries the failure list.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import com.sytaria.hiyoko.shared.domain.error.AppError

/** State of the punch request. */
sealed class PunchUiState {
    object Default : PunchUiState()
    object Loading : PunchUiState()
    object Success : PunchUiState()
    data class Error(val errorList: List<AppError>) : PunchUiState()
}
