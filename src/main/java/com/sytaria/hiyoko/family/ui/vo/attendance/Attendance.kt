/*
 * Holds one attendance record for a date, with arrival and leave times, memo and its log entries;
 * every field but id may be null.
 */
package com.sytaria.hiyoko.family.ui.vo.attendance

import java.time.LocalDate
import java.time.OffsetDateTime

data class Attendance(
    val id: Long,
    val attendanceSchoolId: Long?,
    val attendanceKidId: Long?,
    val date: LocalDate?,
    val arrivalTime: OffsetDateTime?,
    val leaveTime: OffsetDateTime?,
    val memo: String?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?,
    val attendanceLogList: List<AttendanceLog>?,
)
