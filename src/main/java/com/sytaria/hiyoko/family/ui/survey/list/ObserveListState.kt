/*
 * Collects the view model's refreshEvents and hands each error list to ListUpdateCollector,
 * cancelling a still-running handler once a newer event arrives.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveListState(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel
            .refreshEvents.collectLatest(ListUpdateCollector(fragment))
    }
}
