/*
 * Finds the first kid whose kidId and school id both equal the view model's ids, then stores that
 * kid in submitResultState. If no kid matches, it stores null.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class MatchingKidCoroutine(
    private val viewModel: SurveyAnswerConfirmationViewModel
) {
    suspend fun invokeSuspend(kids: List<KidWithKidIconAndSchool>) {
        val matchingKid = kids.find {
            it.kidId == viewModel.kidId && it.school?.schoolId == viewModel.schoolId
        }
        viewModel.submitResultState.value = matchingKid
    }
}
