package com.sytaria.hiyoko.family.ui.attendance.missingpunch

sealed class MissingAttendanceUiState {
    object Loading: MissingAttendanceUiState()
    data class Success(val data: List<MissingPunchItemUiState>): MissingAttendanceUiState()
    /**
     * shouldShowOnDialog chooses between showing errors in a dialog and showing them inline.
     */
    data class Error(val errorList: List<Errors>, val shouldShowOnDialog: Boolean): MissingAttendanceUiState()
}
