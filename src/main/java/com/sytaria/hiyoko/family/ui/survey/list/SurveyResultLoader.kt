/*
 * Coroutine block that loads the family's kids with icons and schools, then passes the list with
 * the held ids to KidSelector, or shows the error.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.CoroutineScope

class SurveyResultLoader(
    private val viewModel: SurveyListViewModel,
    private val ids: SelectedIds,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only familyId shapes the query, and the kid and school ids are used afterwards for
        // selection.
        viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(KidRequest(true, ids.familyId))
            .foldSuspend(
                viewModel::showError,
                { KidSelector(viewModel, ids)(it as List<KidWithKidIconAndSchool>) },
            )
    }
}
