/*
 * Holds one log entry tied to an attendance record through attendanceId, with its PunchType,
 * attendanceBy and attendanceTime; every field but id may be null.
 */
package com.sytaria.hiyoko.family.ui.vo.attendance

import java.time.OffsetDateTime

data class AttendanceLog(
    val id: Long,
    val attendanceId: Long?,
    val attendanceType: PunchType?,
    val attendanceBy: String?,
    val attendanceTime : OffsetDateTime?,
    val attendanceCreatedAt: OffsetDateTime?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
)
