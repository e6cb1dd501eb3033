package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

/**
 * Puts the given errors into uiState as the Error state, replacing whatever state was shown.
 */
class ShowErrorAction(
    private val viewModel: SurveyAnswerConfirmationViewModel,
    private val errors: List<Any>
) {
    suspend operator fun invoke() {
        viewModel.uiState.value =
            SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Error(errors)
    }
}
