/*
 * Builds the kids-by-school list on the injected dispatcher and publishes it to kidsState; when
 * exactly one entry results, it preselects that entry and sends a Unit event on eventChannel.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.withContext

internal suspend fun SchoolSelectionViewModel.loadSchoolList(schools: List<KidWithKidIconAndSchool>) {
    val kidsBySchool = withContext(dispatcher) {
        KidsBySchoolBuilder(schools)()
    }
    kidsState.value = kidsBySchool

    // 園児が一人しかいない場合は遷移
    if (kidsBySchool.size != 1) {
        return
    }

    // 園を初期値に
    selectedSchool.value = kidsBySchool.first()
    eventChannel.send(Unit)
}
