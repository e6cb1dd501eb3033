/*
 * Folds each selected-ids result, sending errors to showError and values to SurveyListLambda case
 * 0, which stores only complete ids.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import com.sytaria.hiyoko.shared.result.Result

class SurveyResultConsumer(
    private val viewModel: SurveyListViewModel,
) : suspend (Result<*>) -> Unit {

    override suspend fun invoke(it: Result<*>) {
        it.fold(
            viewModel::showError,
            SurveyListLambda(0, viewModel),
        )
    }
}
