/*
 * Bundles the family, date range and optional kid and organization ids that
 * FetchCalendarEventsInRange passes to the repository.
 */
package com.sytaria.hiyoko.shared.domain.calendar

import java.time.LocalDate

/**
 * Null kidId or organizationId is forwarded unchanged to fetchEvents.
 */
data class EventQueryParams(
    val familyId: Long,
    val from: LocalDate,
    val to: LocalDate,
    val kidId: Long?,
    val organizationId: Long?
) {
    // Printed under the short name "Params"
    override fun toString(): String =
        "Params(familyId=$familyId, from=$from, to=$to, kidId=$kidId, organizationId=$organizationId)"
}
