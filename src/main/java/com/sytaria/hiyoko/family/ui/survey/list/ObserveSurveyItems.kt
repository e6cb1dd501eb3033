/*
 * Feeds each PagingData from the view model's pagingDataState into the adapter through
 * SubmitPagingData, where collectLatest lets a new PagingData cancel the suspended submission of
 * the old one.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveSurveyItems(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = (fragment.viewModel)
        vm.pagingDataState.collectLatest(SubmitPagingData(fragment))
    }
}
