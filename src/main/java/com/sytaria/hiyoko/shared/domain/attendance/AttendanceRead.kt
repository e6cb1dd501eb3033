/*
 * Records which family and user last read missing attendance, and when.
 */
package com.sytaria.hiyoko.shared.domain.attendance

data class AttendanceRead(
    val familyId: Long,
    val loggedInUserId: Long,
    val dateOfLastReadMissingAttendance: String
)
