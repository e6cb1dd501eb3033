package com.sytaria.hiyoko.shared.domain.calendar

/**
 * Marks one calendar event as read by the logged-in user; stored in the CalendarRead table.
 */
data class CalendarRead(
    val id: Long,
    val schoolId: Long,
    val kidId: Long,
    val loggedInUserId: Long,
)
