package com.sytaria.hiyoko.family.ui.calendar

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import java.time.LocalDate

/** One event of the month on one of its days. */
data class CalendarUiModel(val date: LocalDate, val event: CalendarEvent)
