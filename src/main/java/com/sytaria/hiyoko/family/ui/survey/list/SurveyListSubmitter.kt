/*
 * Coroutine block that emits the held AppError list once on the view model's refreshEvents, and
 * the scope argument is unused.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.CoroutineScope

class SurveyListSubmitter(
    private val viewModel: SurveyListViewModel,
    private val kidIds: List<AppError>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEvents.emit(kidIds)
    }
}
