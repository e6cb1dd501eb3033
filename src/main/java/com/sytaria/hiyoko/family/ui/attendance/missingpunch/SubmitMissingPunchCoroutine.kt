/*
 * Sends the given time as an attendance read for this view model's familyId with an empty string,
 * and returns the use case's result.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.shared.domain.attendance.AttendanceRead
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceReadParams

internal suspend inline fun MissingPunchViewModel.submitMissingPunch(
    localDateTime: Long,
) = attendanceUpdateUseCase.execute(
    AttendanceReadParams(
        AttendanceRead(
            familyId,
            localDateTime,
            "",
        )
    )
)
