/*
 * Holds one calendar event decoded by kotlinx.serialization from JSON, whose snake_case keys are
 * mapped by @SerialName onto differently named properties, such as organization_id to schoolId.
 */
package com.sytaria.hiyoko.shared.domain.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * startAt and endAt stay raw strings with no date parsing here, and a JSON object without a body
 * key decodes to a null description.
 */
@Serializable
data class CalendarEvent(
    @SerialName("id")
    val eventId: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("is_all_day")
    val isAllDay: Boolean,
    @SerialName("start_at")
    val startAt: String,
    @SerialName("end_at")
    val endAt: String,
    @SerialName("title")
    val title: String,
    @SerialName("body")
    val description: String? = null,
    @SerialName("groups")
    val recipients: List<CalendarEventRecipient>
)
