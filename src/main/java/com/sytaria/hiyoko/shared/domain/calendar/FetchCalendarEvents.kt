/*
 * Use case that loads one event by family and event id through CalendarRepository.
 */
package com.sytaria.hiyoko.shared.domain.calendar

import com.sytaria.hiyoko.shared.data.calendar.CalendarRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Passes the dispatcher and the value 2 to BaseUseCase.
 */
class FetchCalendarEvents(
    scheduler: CoroutineDispatcher,
    private val calendarRepository: CalendarRepository
) : BaseUseCase<EventDetailParams, CalendarEvent>(
    scheduler,
    2
) {
    /**
     * Declared to return Any, so whatever fetchEvent returns is passed on.
     */
    override suspend fun execute(params: EventDetailParams): Any {
        // familyId and eventId come from EventDetailParams.
        return calendarRepository.fetchEvent(params.familyId, params.eventId)
    }
}
