package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceUpdateLambda
import com.sytaria.hiyoko.shared.domain.survey.SurveyKidSchoolParams

class SurveyAnswerSubmitter(
    private val viewModel: SurveyInputViewModel,
    private val kidList: List<*>
) {

    suspend operator fun invoke() {
        // Survey, school and kid ids are read from the view model at call time, not when the
        // submitter is built.
        val params = SurveyKidSchoolParams(
            surveyId = viewModel.surveyId,
            selectedSchoolId = viewModel.schoolId,
            kidId = viewModel.kidId
        )
        // The draft result is handled synchronously: errors go to showError, success to the
        // presence lambda built from kidList.
        val result = viewModel.surveyDraftUseCase.executeWithDispatcher(params)
        val lambda = PresenceUpdateLambda(kidList, viewModel, 6)
        result.handleSync(viewModel::showError, lambda)
    }
}
