/*
 * Observes the selected ids and passes each emitted result to ResultErrorCollector; collectLatest
 * cancels handling of an older result once a newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import kotlinx.coroutines.flow.collectLatest

class ReloadCollector(private val viewModel: SurveyAnswerConfirmationViewModel) {
    suspend operator fun invoke() =
        viewModel.getSelectedFamilySchoolKidIdsUseCase
            .observe(Unit)
            .collectLatest { ResultErrorCollector(viewModel)(it) }
}
