/*
 * Marks a date as selected in the day binder, scrolls the calendar to it and shows it formatted.
 */
package com.sytaria.hiyoko.family.ui.calendar

import java.time.LocalDate

internal class SelectedDateHandler(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke(dates: Pair<LocalDate?, LocalDate>?) {
        // A null pair leaves the view untouched.
        dates ?: return
        val (scrollDate, selectedDate) = dates
        with(fragment) {
            dayBinder.selectedDate = selectedDate
            scrollDate?.run(binding.calendar::scrollToDate)
            binding.calendar.scrollToDate(selectedDate)
            binding.tvSelectedDate.text = selectedDate.format(dateFormatter.value)
        }
    }
}
