/*
 * Sends each answer list from the confirmation view model to the adapter through
 * AdapterItemsUpdater, which closes the path that SurveyItemsPublisher feeds from shared events.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SurveyItemsCollector(
    private val scope: CoroutineScope,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    suspend operator fun invoke() {
        surveyFragment.answerConfirmationViewModel.answerList.collectLatest {
            AdapterItemsUpdater(surveyFragment)(it)
        }
    }
}
