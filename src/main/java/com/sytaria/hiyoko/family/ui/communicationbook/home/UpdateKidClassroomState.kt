/*
 * Sets isLoading from the kid's classroom list. It is false unless a classroom at the kid's school
 * matches the school year of the given date; otherwise it depends on the graduation date of the
 * latest-year entry at that school. A refresh signal is sent in either case.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.schoolYear
import com.sytaria.hiyoko.shared.util.toLocalDateTime

import java.time.LocalDateTime

suspend fun HomeCombookViewModel.updateKidClassroomState(
    kidList: List<KidBelongsWithClassroom>,
    updateDate: LocalDateTime,
    kid: KidWithKidIconAndSchool,
) {
    val classroomBySchool =
        kidList.filter { it.classroom?.classSchoolId == kid.school?.id }
    val classroomByYear = classroomBySchool
        .filter { it.classroom != null }
        .filter { updateDate.schoolYear == it.classroom?.year }
    if (classroomByYear.isEmpty()) {
        isLoading = false
    } else {
        // Entries without a classroom rank as year -1, so any real year wins; with years 2022 and
        // 2023, the 2023 entry's graduation date is used.
        val graduateDate = kidList.filter { it.classroom?.classSchoolId == kid.school?.id }
            .maxByOrNull { it.classroom?.year ?: -1 }
            ?.belongs
            ?.graduationDate
            ?.toLocalDateTime()
        // True when no graduation date is known or it is not before the given day
        isLoading = graduateDate == null || graduateDate.toLocalDate() >= updateDate.toLocalDate()
    }
    refreshChannel.send(Unit)
}
