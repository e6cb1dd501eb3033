/*
 * Converts a domain attendance record and its nested punch log into the family UI vo. It turns
 * date and timestamp strings into LocalDate and OffsetDateTime values and turns PunchType into the
 * vo enum constant of the same name. Nulls are kept at every level: a null field or a null log
 * list stays null in the vo. Log entries are mapped in list order.
 */
package com.sytaria.hiyoko.family.ui.mapper.attendance

import com.sytaria.hiyoko.shared.domain.attendance.Attendance
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object AttendanceMapper {
    /**
     * A date string that is present but malformed throws a DateTimeParseException out of this
     * call; a malformed date-time becomes null.
     */
    fun Attendance.toAttendanceVo() =
        com.sytaria.hiyoko.family.ui.vo.attendance.Attendance(
            id = this.id,
            attendanceSchoolId = this.attendanceSchoolId,
            attendanceKidId = this.attendanceKidId,
            date = this.date?.let {
                // ISO_LOCAL_DATE accepts only the year-month-day form, with no offset or time
                // part.
                LocalDate.parse(
                    it,
                    DateTimeFormatter.ISO_LOCAL_DATE
                )
            },
            arrivalTime = this.arrivalTime?.let { parseOffsetDateTime(it) },
            leaveTime = this.leaveTime?.let { parseOffsetDateTime(it) },
            memo = this.memo,
            createdAt = this.createdAt?.let { parseOffsetDateTime(it) },
            updatedAt = this.updatedAt?.let { parseOffsetDateTime(it) },
            attendanceLogList = this.attendanceLogList?.map { attendanceLog ->
                com.sytaria.hiyoko.family.ui.vo.attendance.AttendanceLog(
                    id = attendanceLog.id,
                    attendanceId = attendanceLog.attendanceId,
                    attendanceType = attendanceLog.attendanceType?.let {
                        // This when is exhaustive and has no else, so a constant added to the
                        // domain PunchType stops this from compiling until it is mapped.
                        when (it) {
                            PunchType.ARRIVAL -> com.sytaria.hiyoko.family.ui.vo.attendance.PunchType.ARRIVAL
                            PunchType.LEAVE -> com.sytaria.hiyoko.family.ui.vo.attendance.PunchType.LEAVE
                        }
                    },
                    attendanceBy = attendanceLog.attendanceBy,
                    attendanceTime = attendanceLog.attendanceTime?.let {
                        // Log timestamps go through the same parseOffsetDateTime helper as the
                        // record's own timestamps, so they share its null-on-malformed behaviour.
                        parseOffsetDateTime(it)
                    },
                    attendanceCreatedAt = attendanceLog.attendanceCreatedAt?.let {
                        parseOffsetDateTime(it)
                    },
                    createdAt = attendanceLog.createdAt?.let { parseOffsetDateTime(it) },
                    updatedAt = attendanceLog.updatedAt?.let { parseOffsetDateTime(it) }
                )
            }
        )
}
