/*
 * Moves the screen to another date and kid by asking which classrooms the kid belongs to. On
 * success the classroom state is rebuilt for that date and kid; on failure the previous date and
 * kid are put back and the errors are reported.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.classroom.ClassroomQuery
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

import java.time.LocalDateTime

suspend fun HomeCombookViewModel.reloadCombookForKid(
    date: LocalDateTime,
    kid: KidWithKidIconAndSchool,
    archived: Boolean,
) {
    // The same date and the same kid leave nothing to reload, so the query is skipped.
    if (date == currentDate.value && kid == selectedKid) {
        return
    }
    // Date and kid are stored before the query and restored if it fails, so an identical retry still reloads.
    val previousDate = currentDate.value
    val previousKid = selectedKid
    currentDate.value = date
    selectedKid = kid
    val params = ClassroomQuery(kid.kidFamilyId, kid.kidId, archived)
    when (val result = kidBelongsWithClassroomUseCase.executeWithDispatcher(params)) {
        is Failure -> {
            currentDate.value = previousDate
            selectedKid = previousKid
            reportErrors(result.errors)
        }
        is Success -> updateKidClassroomState(result.data, date, kid)
    }
}
