package com.sytaria.hiyoko.shared.domain.calendar

/**
 * toString prints "Params", not the class name, matching EventQueryParams.
 */
data class CalendarReadParams(
    val calendarRead: CalendarRead
) {
    // Printed under the short name "Params"
    override fun toString(): String = "Params(calendarRead=$calendarRead)"
}
