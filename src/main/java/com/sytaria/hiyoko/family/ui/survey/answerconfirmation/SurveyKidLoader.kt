/*
 * Fetches the kids of the selected family through kidWithKidIconAndSchoolListUseCase, then either
 * shows the errors or casts the payload to a list of KidWithKidIconAndSchool and hands it to
 * MatchingKidCoroutine.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class SurveyKidLoader(private val viewModel: SurveyAnswerConfirmationViewModel) {
    /**
     * Only familyId is taken from selectedIds, and the first KidRequest argument is fixed at
     * false.
     */
    suspend operator fun invoke(selectedIds: SelectedIds) =
        viewModel.kidWithKidIconAndSchoolListUseCase
            .executeWithDispatcher(
                KidRequest(
                    false,
                    selectedIds.familyId
                )
            ).foldSuspend(
                { viewModel.showError(it) },
                { MatchingKidCoroutine(viewModel).invokeSuspend(it as List<KidWithKidIconAndSchool>) }
            )
}
