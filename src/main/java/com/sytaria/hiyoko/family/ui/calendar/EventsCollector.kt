/*
 * Feeds each list emitted by refreshRequests to one EventsUpdateHandler, and collectLatest cancels
 * an unfinished call when a newer list arrives.
 */
package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collectLatest

internal class EventsCollector(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke() {
        val handler = EventsUpdateHandler(fragment)
        fragment.calendarViewModel.refreshRequests.collectLatest { events ->
            handler(events)
        }
    }
}
