/*
 * Splits each selected-ids result: failures go to showError, and successes run KidAnswerLoader
 * with the ids, suspending until loading finishes.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Result

class ResultErrorCollector(
    private val viewModel: SurveyInputViewModel
) {

    suspend operator fun invoke(result: Result<SelectedIds>) {
        result.foldSuspend(
            viewModel::showError,
            KidAnswerLoader(viewModel)::invoke
        )
    }
}
