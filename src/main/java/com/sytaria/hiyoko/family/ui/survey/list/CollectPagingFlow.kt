/*
 * Reloads survey results for each non-null selected kid state from the view model.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class CollectPagingFlow(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = (fragment.viewModel)
        // Null states are skipped, and collectLatest cancels an unfinished OnSelectedIdsChanged
        // call when a newer selection arrives.
        vm.selectedKidState
            .filterNotNull()
            .collectLatest(OnSelectedIdsChanged(fragment))
    }
}
