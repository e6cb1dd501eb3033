package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest

class KidAnswerLoader(
    private val viewModel: SurveyInputViewModel
) {

    suspend operator fun invoke(selectedIds: SelectedIds) {
        // Reads cached kid data (forceFetch false) for the selected family; failures go to
        // showError, successes to SurveyInputKidFilter.
        viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            request = KidRequest(
                forceFetch = false,
                familyId = selectedIds.familyId
            )
        ).handleAsync(
            viewModel::showError,
            SurveyInputKidFilter(viewModel)
        )
    }
}
