/*
 * Passes each month emitted by visibleMonth to one MonthChangeHandler, and cancels an unfinished
 * call when a newer month arrives.
 */
package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collectLatest

internal class SelectedMonthCollector(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke() {
        val handler = MonthChangeHandler(fragment)
        fragment.calendarViewModel.visibleMonth.collectLatest { month ->
            handler(month)
        }
    }
}
