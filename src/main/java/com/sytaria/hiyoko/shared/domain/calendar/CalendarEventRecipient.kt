/*
 * Describes one classroom in an event's groups list, with JSON keys renamed through @SerialName,
 * such as id to classroomId.
 */
package com.sytaria.hiyoko.shared.domain.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present to decode.
 */
@Serializable
data class CalendarEventRecipient(
    @SerialName("id")
    val classroomId: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("name")
    val classroomName: String,
    @SerialName("year")
    val classroomYear: Int
)
