/*
 * Rebuilds the kid selection items from attendance data by requesting attendance for each family
 * in turn and passing each success to convertToSelectedKidPairList.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import com.sytaria.hiyoko.shared.domain.attendance.PunchRequest
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class LoadFamilyAttendanceJob(
    private val viewModel: KidSelectionViewModel,
    private val families: List<Family>
) {
    suspend operator fun invoke() {
        // The list is cleared first so items from an earlier load are dropped; with no families it
        // stays empty.
        viewModel._kidSelectionItems.value = emptyList()
        // Families are handled one after another, and a failed request goes to showError.
        families.forEach { family ->
            val request =
                PunchRequest(familyId = family.familyId)
            val result =
                viewModel.attendanceUseCase.executeWithDispatcher(request)
            result.fold(
                onSuccess = { viewModel.convertToSelectedKidPairList(it as List<KidWithKidIconAndSchool>) },
                onFailure = viewModel::showError
            )
        }
    }
}
