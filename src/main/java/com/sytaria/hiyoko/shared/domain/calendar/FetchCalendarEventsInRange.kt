/*
 * Use case that loads a family's events between two dates through CalendarRepository, also passing
 * the optional kid and organization ids.
 */
package com.sytaria.hiyoko.shared.domain.calendar

import com.sytaria.hiyoko.shared.data.calendar.CalendarRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives BaseUseCase the same dispatcher and value 2 as FetchCalendarEvents.
 */
class FetchCalendarEventsInRange(
    scheduler: CoroutineDispatcher,
    private val calendarRepository: CalendarRepository
) : BaseUseCase<EventQueryParams, List<CalendarEvent>>(
    scheduler,
    2
) {
    /**
     * Arguments are passed by position in the order familyId, from, to, kidId, organizationId.
     */
    override suspend fun execute(params: EventQueryParams): Any {
        return calendarRepository.fetchEvents(
            params.familyId,
            params.from,
            params.to,
            params.kidId,
            params.organizationId
        )
    }
}
