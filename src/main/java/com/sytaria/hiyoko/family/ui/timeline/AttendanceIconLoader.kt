/*
 * Sets the attendance icon to Loading, runs the punch use case for one kid, then hands a success
 * to handleAttendanceEnabledKids or stores a failure as an Error state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.attendance.PunchRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * Loads the attendance icon state for [kidId]; does nothing when [kidId] is -1.
 */
internal suspend fun TimelineViewModel.loadAttendanceIcon(kidId: Long, viewModel: TimelineViewModel) {
    if (kidId == -1L) return

    // Loading is set before the call so it shows while the use case runs.
    viewModel._attendanceIconState.value = AttendanceIconUiState.Loading

    when (val res = viewModel.attendanceUseCase.executeWithDispatcher(PunchRequest(kidId))) {
        is Success -> viewModel.handleAttendanceEnabledKids(res.value)
        is Failure -> viewModel._attendanceIconState.value = AttendanceIconUiState.Error(res.error)
    }
}
