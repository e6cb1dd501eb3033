/*
 * Asks the attendance use case for the kid list on the given date, then uses fold to pass the
 * outcome to either handleFailure or handleKidList.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import com.sytaria.hiyoko.shared.domain.attendance.PunchRequest

suspend fun PunchViewModel.FetchKidListCoroutine(date: Long) {
    attendanceUseCase.executeWithDispatcher(PunchRequest(date)).fold(
        ::handleFailure,
        ::handleKidList
    )
}
