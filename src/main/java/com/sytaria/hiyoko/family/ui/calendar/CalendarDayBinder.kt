/*
 * Binds each day cell of a month calendar. The owner sets events and selectedDate and then
 * rebinds. Days belonging to the neighbouring months are drawn blank, without a mark, unselected
 * and unclickable.
 */
package com.sytaria.hiyoko.family.ui.calendar

import android.view.View
import androidx.core.view.isVisible
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.LocalDate

/** Draws one day of the month: its number, a mark when it has events, and the selection. */
class CalendarDayBinder(private val onDateClick: (LocalDate) -> Unit) : MonthDayBinder<CalendarDayViewHolder> {
    var events: List<CalendarUiModel> = emptyList()
    var selectedDate: LocalDate? = null

    override fun create(view: View) = CalendarDayViewHolder(view)

    override fun bind(container: CalendarDayViewHolder, data: CalendarDay) {
        val inMonth = data.position == DayPosition.MonthDate
        container.binding.calendarDayText.text = if (inMonth) data.date.dayOfMonth.toString() else ""
        // Scans the whole event list for each bound day, comparing dates per day entry.
        container.binding.ivEvents.isVisible = inMonth && events.any { it.date == data.date }
        container.binding.root.isSelected = inMonth && data.date == selectedDate
        // The listener is set even for outside days but does nothing for them, so stale listeners
        // from recycled cells never fire.
        container.binding.root.setOnClickListener { if (inMonth) onDateClick(data.date) }
    }
}
