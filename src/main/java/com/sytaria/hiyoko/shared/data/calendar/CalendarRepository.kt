package com.sytaria.hiyoko.shared.data.calendar

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import java.time.format.DateTimeFormatter

/**
 * カレンダーAPI用のRepository
 */
class CalendarRepository(
    val calendarService: CalendarApi,
    val authRepository: AuthRepository
) {

    /**
     * Formats a date as year, month and day with zero padding, so a date with year 2024, month 3
     * and day 5 becomes "2024-03-05".
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
