/*
 * Runs the survey use case once for the given id, then stores a success in surveySubscriptionState
 * or shows the error on failure.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.result.fold
import com.sytaria.hiyoko.shared.domain.survey.FamilyParam

internal class SurveySubscriptionLoader(
    private val viewModel: MenuViewModel,
    private val surveyId: Long,
) {
    suspend operator fun invoke() {
        viewModel.observeSurveyUseCase.executeWithDispatcher(
            FamilyParam(surveyId)
        ).fold(
            ifLeft = viewModel::showError,
            ifRight = {
                viewModel.surveySubscriptionState.value = it
            }
        )
    }
}
