/*
 * Loads the kid's classroom memberships and reports either the error or whether the kid is still
 * enrolled at its school.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomQuery
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.fiscalYearOf
import com.sytaria.hiyoko.shared.util.parseLocalDateTime
import java.time.LocalDate

internal suspend fun loadClassroomAndShowErrors(
    viewModel: DirectMessageViewModel,
    kid: KidWithKidIconAndSchool
) {
    val params = ClassroomQuery(
        familyId = kid.kidFamilyId,
        kidId = kid.kidId,
        needClassRoomName = true
    )
    // fold sends a failure to showError; on success the result of isEnrolled is written to
    // isLoading.
    viewModel.kidBelongsWithClassroomUseCase
        .executeWithDispatcher(params)
        .fold(viewModel::showError) { viewModel.isLoading.value = isEnrolled(it, kid) }
}

/**
 * Enrolled means a class of this school in the current fiscal year, and the latest such class's
 * graduation date not yet passed (or absent).
 */
private fun isEnrolled(belongs: List<KidBelongsWithClassroom>, kid: KidWithKidIconAndSchool): Boolean {
    val today = LocalDate.now()
    val atSchool = belongs.filter { it.classroom?.classSchoolId == kid.school?.schoolId }
    if (atSchool.none { it.classroom?.year == fiscalYearOf(today.month, today.year) }) return false
    // Graduation comes from the latest-year class at this school; a class with no year ranks as
    // -1, and a missing or unparsed date counts as none.
    val graduation = atSchool.maxByOrNull { it.classroom?.year ?: -1 }?.belongs?.graduationDate
        ?.let { parseLocalDateTime(it) }?.toLocalDate()
    // A graduation date of today still counts as enrolled.
    return graduation == null || graduation >= today
}
