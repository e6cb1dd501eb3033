/*
 * Coroutine block that observes the selected family, school and kid ids and hands each result to
 * SurveyResultConsumer, cancelling any result still in progress when a newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SurveyRefreshCollector(
    private val viewModel: SurveyListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getSelectedFamilySchoolKidIdsUseCase.observe(Unit)
            .collectLatest(
                SurveyResultConsumer(viewModel),
            )
    }
}
