package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem

/**
 * Writes the given items into the confirmation view model's answer list, which
 * SurveyItemsCollector observes to refresh the adapter.
 */
internal class SurveyItemsPublisher(private val surveyFragment: SurveyAnswerConfirmationFragment) {
    suspend operator fun invoke(items: List<SurveyItem>) {
        surveyFragment.answerConfirmationViewModel.answerList.value =
            items
    }
}
