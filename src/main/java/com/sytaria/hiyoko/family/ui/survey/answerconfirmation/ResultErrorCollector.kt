/*
 * Splits a SelectedIds result with fold: the first branch hands its value to the view model's
 * showError, and the second loads kids through SurveyKidLoader.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Result

class ResultErrorCollector(private val viewModel: SurveyAnswerConfirmationViewModel) {
    suspend operator fun invoke(result: Result<SelectedIds>) {
        result.fold(
            { viewModel.showError(it) },
            { SurveyKidLoader(viewModel)(it) }
        )
    }
}
