/*
 * Records a calendar read for this view model's event, school and kid with targetId, which is the
 * logged-in user id when called from refreshEvents. It returns the use case result, which
 * refreshEvents ignores.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import com.sytaria.hiyoko.shared.domain.calendar.CalendarRead
import com.sytaria.hiyoko.shared.domain.calendar.CalendarReadParams

suspend fun CalendarEventDetailViewModel.sendEventRequest(
    targetId: Long
) = attendanceUseCase.executeWithDispatcher(
    CalendarReadParams(
        CalendarRead(
            eventId,
            schoolId,
            kidId,
            targetId
        )
    )
)
