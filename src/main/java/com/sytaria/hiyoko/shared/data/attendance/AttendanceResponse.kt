/*
 * Maps the attendances key to a nullable list of Attendance, so a JSON null there decodes to null.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.domain.attendance.Attendance
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceResponse (
    @SerialName("attendances")
    val attendanceList: List<Attendance>?
)
