/*
 * Holds one attendance record, decoded from JSON by kotlinx.serialization, with each snake_case
 * key mapped onto a Kotlin property through @SerialName.
 */
package com.sytaria.hiyoko.shared.domain.attendance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is non-null; the rest accept JSON null. Dates and times stay raw strings. The JSON key
 * organization_id fills attendanceSchoolId, and attendance_logs decodes into a list of
 * AttendanceLog.
 */
@Serializable
data class Attendance(
    @SerialName("id")
    val id: Long,
    @SerialName("organization_id")
    val attendanceSchoolId: Long?,
    @SerialName("kid_id")
    val attendanceKidId: Long?,
    @SerialName("attendance_date")
    val date: String?,
    @SerialName("arrival_time_at")
    val arrivalTime: String?,
    @SerialName("leave_time_at")
    val leaveTime: String?,
    @SerialName("memo")
    val memo: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("attendance_logs")
    val attendanceLogList: List<AttendanceLog>?
)
