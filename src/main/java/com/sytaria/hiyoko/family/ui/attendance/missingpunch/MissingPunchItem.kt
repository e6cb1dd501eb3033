/*
 * Models the two kinds of list rows: a kid header with name and school, and a punch row whose null
 * time means no time has been picked yet.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.family.ui.vo.attendance.PunchType
import java.time.LocalDate
import java.time.LocalTime

sealed class MissingPunchItem {
  data class Kid(
    val name: String,
    val schoolName: String
  ) : MissingPunchItem()

  data class Punch(
    val attendanceId: Long,
    val date: LocalDate,
    val punchType: PunchType,
    val time: LocalTime?,
  ) : MissingPunchItem()
}
