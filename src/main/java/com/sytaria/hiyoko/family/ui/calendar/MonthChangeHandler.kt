/*
 * Moves the calendar to a newly visible month and updates the picker button label. It also hides
 * the previous or next arrow when the month is at either end of the calendar's range.
 */
package com.sytaria.hiyoko.family.ui.calendar

import android.view.View
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlin.math.abs

internal class MonthChangeHandler(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke(month: YearMonth) = with(fragment) {
        // With no visible month yet, scrolling and the label update are skipped, but the arrow
        // visibility below still runs.
        binding.calendar.findFirstVisibleMonth()?.let { visibleMonth ->
            // Animate only when the target month is close; otherwise jump directly.
            val shouldAnimate = abs(
                ChronoUnit.MONTHS.between(visibleMonth.yearMonth, month),
            ) <= 6L
            // The distance is absolute, so a month six away in either direction animates and one
            // seven or more away jumps directly.
            if (shouldAnimate) {
                binding.calendar.smoothScrollToMonth(month)
            } else {
                binding.calendar.scrollToMonth(month)
            }
            binding.dateSelectionBar.btnDatePicker.text = month.format(monthFormatter.value)
        }

        // INVISIBLE keeps the arrow's layout space.
        binding.dateSelectionBar.ibPrevDay.visibility = if (month == calendarViewModel.startMonth) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.dateSelectionBar.ibNextDay.visibility = if (month == calendarViewModel.calendarEndYearMonth) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
