/*
 * Loads the kids of the selected family, then either shows the load errors or passes the list and
 * the current selection to syncSelectedKid.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal suspend fun loadKids(
    viewModel: DocumentationListViewModel,
    selection: SelectedIds,
) {
    val result = viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
        KidRequest(true, selection.familyId),
    )
    result.foldSuspend({ viewModel.showError(it) }) { syncSelectedKid(it as List<KidWithKidIconAndSchool>, selection, viewModel) }
}
