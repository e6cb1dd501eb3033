package com.sytaria.hiyoko.family.ui.attendance.punch

import com.sytaria.hiyoko.shared.domain.attendance.PunchRequest

/**
 * Failure goes to handleFailure, success to handleKidList; exactly one runs.
 */
suspend fun PunchViewModel.FetchKidListCoroutine(date: Long) {
    punchRepository.executeWithDispatcher(PunchRequest(false, date)).fold(
        ::handleFailure,
        ::handleKidList
    )
}
