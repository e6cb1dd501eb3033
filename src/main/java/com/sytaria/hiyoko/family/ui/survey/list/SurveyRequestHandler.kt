/*
 * Coroutine block that takes only the first logged-in user id result, storing the id in
 * loggedInUserIdState on success and passing any error to showError.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SurveyRequestHandler(
    private val viewModel: SurveyListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getLoggedInUserIdUseCase.observe(Unit).first().fold(
            viewModel::showError,
            {
                viewModel.loggedInUserIdState.value = it
            },
        )
    }
}
