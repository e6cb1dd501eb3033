/*
 * Builds one SurveyResponseParam from the ids passed in and the view model's current answers, then
 * runs surveyUseCase with it on its dispatcher.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import android.content.Context
import com.sytaria.hiyoko.family.util.SurveyUtil
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseParam
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * Sends every answer for one kid, survey and school in a single request, then reports the outcome
 * through uiState.
 */
class SubmitAnswersCollector(
    private val viewModel: SurveyAnswerConfirmationViewModel,
    private val kidId: Long,
    private val surveyId: Long,
    private val schoolId: Long,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Each entry of answerList.value is expanded by SurveyUtil.toSurveyResponses, with false
        // as its third argument, and the results are flattened. For example, answers yielding one
        // and two responses give three. The list is read once, when the call is made.
        viewModel.surveyUseCase.executeWithDispatcher(
            SurveyResponseParam(
                kidId = kidId,
                surveyId = surveyId,
                schoolId = schoolId,
                surveyResponse = viewModel
                    .answerList
                    .value
                    .flatMap { SurveyUtil.toSurveyResponses(it, context, false) }
            )
        ).also {
            // A Failure forwards its errors to showError and a Success of any payload type sets
            // the Success state. A result that is neither leaves uiState unchanged.
            when (it) {
                is Failure -> viewModel.showError(it.errors)
                is Success<*> -> {
                    viewModel.uiState.value =
                        SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Success
                }
            }
        }
    }
}
