/*
 * Puts each list of survey items it receives into the confirmation fragment's adapter for display.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem

internal class AdapterItemsUpdater(private val surveyFragment: SurveyAnswerConfirmationFragment) {
    suspend operator fun invoke(items: List<SurveyItem>) {
        surveyFragment.adapter.submitList(items)
    }
}
