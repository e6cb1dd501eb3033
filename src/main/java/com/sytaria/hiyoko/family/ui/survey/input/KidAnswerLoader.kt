/*
 * Loads the kids of the selected family and hands the list to SurveyInputKidFilter, or sends the
 * failure to the view model's showError.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidAnswerLoader(
    private val viewModel: SurveyInputViewModel
) {

    suspend operator fun invoke(selectedIds: SelectedIds) {
        // The request is built with false and the family id, and a successful value is cast to
        // List<KidWithKidIconAndSchool> before filtering.
        viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            KidRequest(
                false,
                selectedIds.familyId
            )
        ).fold(
            viewModel::showError,
            { SurveyInputKidFilter(viewModel).filter(it as List<KidWithKidIconAndSchool>) }
        )
    }
}
