/*
 * Wraps one AttendanceRead so it can be passed as use-case params.
 */
package com.sytaria.hiyoko.shared.domain.attendance

data class AttendanceReadParams(
    val attendanceRead: AttendanceRead
) {
    override fun toString(): String = "Params(attendanceRead=$attendanceRead)"
}
