/*
 * Collects the view model's events flow and passes each emitted pair of scroll and selected dates
 * to one SelectedDateHandler.
 */
package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collectLatest

internal class SelectedDateCollector(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke() {
        val handler = SelectedDateHandler(fragment)
        fragment.calendarViewModel.events.collectLatest { dates ->
            handler(dates)
        }
    }
}
