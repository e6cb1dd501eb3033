/*
 * Describes a single punch entry, the element type of the attendance_logs list in Attendance,
 * decoded from JSON by kotlinx.serialization.
 */
package com.sytaria.hiyoko.shared.domain.attendance

import com.sytaria.hiyoko.shared.data.serializer.PunchTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * attendance_type is decoded by PunchTypeSerializer instead of the default PunchType serializer.
 * Every property except id is nullable, and every timestamp stays an unparsed string.
 */
@Serializable
data class AttendanceLog(
    @SerialName("id")
    val id: Long,
    @SerialName("attendance_id")
    val attendanceId: Long?,
    @SerialName("attendance_type")
    @Serializable(with = PunchTypeSerializer::class)
    val attendanceType: PunchType?,
    @SerialName("attendance_by")
    val attendanceBy: String?,
    @SerialName("attendance_time_at")
    val attendanceTime: String?,
    @SerialName("attendance_created_at")
    val attendanceCreatedAt: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("updated_at")
    val updatedAt: String?
)
