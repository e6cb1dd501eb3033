/*
 * Replaces the view model's uiState with an Error state holding the given errors, so calling it
 * again simply overwrites the previous state.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import com.sytaria.hiyoko.shared.domain.error.AppError

class ShowErrorAction(
    private val viewModel: SurveyAnswerConfirmationViewModel,
    private val errors: List<AppError>
) {
    suspend operator fun invoke() {
        viewModel.uiState.value =
            SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Error(errors)
    }
}
