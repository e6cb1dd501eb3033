/*
 * Clears the kid selection items, then for each family in order fetches its kids with icon and
 * school, sending each success to convertToSelectedKidPairList and each failure to showError.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class LoadKidAttendanceJob(
    private val viewModel: KidSelectionViewModel,
    private val families: List<Family>
) {
    suspend operator fun invoke() {
        // An empty families list sends no requests and leaves the items empty.
        viewModel._kidSelectionItems.value = emptyList()
        // Each request is awaited before the next family's request is made.
        families.forEach { family ->
            val request = KidRequest(
                false,
                family.familyId
            )
            val result =
                viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(request)
            result.fold(
                onSuccess = { viewModel.convertToSelectedKidPairList(it as List<KidWithKidIconAndSchool>) },
                onFailure = viewModel::showError
            )
        }
    }
}
