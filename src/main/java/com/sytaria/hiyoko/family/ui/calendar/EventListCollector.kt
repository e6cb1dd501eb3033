/*
 * Collects the view model's monthEvents flow into one EventListHandler, and collectLatest cancels
 * an unfinished call when newer events arrive.
 */
package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collectLatest

internal class EventListCollector(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke() {
        val handler = EventListHandler(fragment)
        fragment.calendarViewModel.monthEvents.collectLatest { events ->
            handler(events)
        }
    }
}
