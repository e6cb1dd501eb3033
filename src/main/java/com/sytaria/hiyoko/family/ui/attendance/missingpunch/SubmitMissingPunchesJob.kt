/*
 * Marks the screen as loading, gathers every punch row that has a time, converts each into a
 * PunchDetail and sends them all in one request for the view model's family. On failure the error
 * becomes a UI state shown as a dialog. On success a Unit event is sent and a fresh load of the
 * attendance list is started on viewModelScope.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.vo.attendance.PunchType
import com.sytaria.hiyoko.shared.domain.attendance.PunchDetail
import com.sytaria.hiyoko.shared.domain.attendance.PunchListParams
import com.sytaria.hiyoko.shared.domain.attendance.PunchType as AttendancePunchType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

/**
 * 時刻が入力された打刻を申請し、結果に応じて画面状態を更新する。
 *
 */
class SubmitMissingPunchesJob(private val viewModel: MissingPunchViewModel) {
    suspend operator fun invoke() {
        // Set before the request so that the loading state covers the whole call.
        viewModel.uiState.value = MissingAttendanceUiState.Loading
        // Rows that are not MissingPunchItem.Punch, or that have no time, are left out; three
        // Punch rows at 8:30, null and 17:15 give two PunchDetail entries, 8 and 30, then 17 and
        // 15. If no row has a time, the request is still sent with an empty list.
        when (
            val result = viewModel.attendanceCountUseCase.executeWithDispatcher(
                PunchListParams(
                    familyId = viewModel.familyId,
                    punchList = viewModel.families.value.filterIsInstance<MissingPunchItem.Punch>()
                        .filter { it.time != null }
                        .map { punch ->
                            PunchDetail(
                                attendanceId = punch.attendanceId,
                                attendanceType = when (punch.punchType) {
                                    // Maps the UI PunchType onto the domain enum of the same name;
                                    // as a when expression it has to cover every UI value, so
                                    // adding one needs a branch here.
                                    PunchType.ARRIVAL -> AttendancePunchType.ARRIVAL
                                    PunchType.LEAVE -> AttendancePunchType.LEAVE
                                },
                                hour = punch.time!!.hour,
                                minute = punch.time!!.minute
                            )
                        }
                )
            )
        ) {
            is Failure -> {
                // A failed application is reported in a dialog, which offers to retry.
                viewModel.uiState.value = MissingAttendanceUiState.Error(result.errors, shouldShowOnDialog = true)
            }
            is Success -> {
                viewModel.events.send(Unit)
                // The reload is launched without being awaited, so invoke returns right after
                // starting it.
                viewModel.viewModelScope.launch(viewModel.dispatcher) { loadAttendanceList(viewModel) }
            }
        }
    }
}
