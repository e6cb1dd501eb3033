/*
 * Screen states for the missing-punch list: loading, empty, a list of items, or errors with a flag
 * for dialog display.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

sealed class MissingAttendanceUiState {
    object Loading: MissingAttendanceUiState()
    object Empty: MissingAttendanceUiState()
    data class Success(val data: List<MissingPunchItem>): MissingAttendanceUiState() {
        val items get() = data
    }
    data class Error(val errorList: List<com.sytaria.hiyoko.shared.domain.error.AppError>, val shouldShowOnDialog: Boolean): MissingAttendanceUiState()
}
