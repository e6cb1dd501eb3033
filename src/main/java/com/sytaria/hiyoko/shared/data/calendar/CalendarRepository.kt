/*
 * Wraps the calendar API calls so each returns the result built by ResultHelper.runApiCall and
 * refreshes the auth token when that result is a failure holding an auth error. Both fetch methods
 * hand the private call helper a lambda that unwraps the response body and a lambda that makes the
 * request.
 */
package com.sytaria.hiyoko.shared.data.calendar

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import java.time.LocalDate
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import java.time.format.DateTimeFormatter

/**
 * カレンダーAPI用のRepository
 */
class CalendarRepository(
    val calendarService: CalendarApi,
    val authRepository: AuthRepository
) {

    /**
     * Dates go to the API as a four-digit year, two-digit month and two-digit day joined by
     * hyphens.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    // The family's events between the two dates, for one kid or school when given.
    suspend fun fetchEvents(familyId: Long, from: LocalDate, to: LocalDate, kidId: Long?, organizationId: Long?) =
        call({ it: CalendarEventListResponse -> it.eventList }) {
            // Both dates use the same formatter, and a null kidId or organizationId is passed to
            // the service unchanged.
            calendarService.getCalendarEvents(familyId, from.format(dateFormatter), to.format(dateFormatter), kidId, organizationId)
        }

    /**
     * Returns the detail response's event through the same helper, so an auth failure here also
     * triggers a refresh.
     */
    suspend fun fetchEvent(familyId: Long, eventId: Long) =
        call({ it: CalendarEventDetailResponse -> it.event }) { calendarService.getCalendarEvent(familyId, eventId) }

    // An auth failure refreshes the token for the next call.
    private suspend fun <T, R> call(transform: (T) -> R, request: suspend () -> retrofit2.Response<T>) =
        ResultHelper.runApiCall(transform, request).also {
            // The refresh runs after the result exists, and also returns that result unchanged, so
            // the failed call is not retried.
            if (it is Failure && NetworkErrors.containsAuthFailure(it.errors)) authRepository.refreshToken()
        }
}
