/*
 * Passes each value of the view model's submit result state to a new KidToolbarBinder, and
 * collectLatest cancels an unfinished bind when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class KidToolbarCollector(
    private val scope: CoroutineScope,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    suspend operator fun invoke() {
        surveyFragment.answerConfirmationViewModel.submitResultState.collectLatest {
            KidToolbarBinder(surveyFragment)(it)
        }
    }
}
