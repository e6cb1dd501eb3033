/*
 * Copies each list from the shared view model's first events into the confirmation view model's
 * answer list, and collectLatest drops any unfinished copy when a newer list comes.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SharedSelectionCollector(
    private val scope: CoroutineScope,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    suspend operator fun invoke() {
        surveyFragment.surveySharedViewModel.firstEvents.collectLatest {
            SurveyItemsPublisher(surveyFragment)(it)
        }
    }
}
