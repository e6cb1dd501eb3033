/*
 * Applies a refreshed event list to the calendar view and clears both the error state and the
 * refreshing state.
 */
package com.sytaria.hiyoko.family.ui.calendar

import androidx.core.view.isVisible

internal class EventsUpdateHandler(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke(events: List<CalendarUiModel>) {
        fragment.binding.tvError.isVisible = false
        fragment.binding.groupCalendar.isVisible = true

        fragment.dayBinder.events = events
        // Must come after the assignment above so that redrawn cells use the new events.
        fragment.binding.calendar.notifyCalendarChanged()
        fragment.calendarViewModel.isRefreshing.value = false
    }
}
