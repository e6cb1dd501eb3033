/*
 * Collects four streams for the news list: pages, adapter load states, view model events and the
 * account's logout state. The first three are launched into the given scope. The last is collected
 * inline, so invoke suspends until the scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.news.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Collects the list's pages, load states and errors, and the account's logout state. */
class AccountStateCollector(
    private val owner: NewsListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older page set when a newer one arrives.
        scope.launch { owner.newsListViewModel.pagingData.collectLatest(PagingDataCollector(owner)) }
        scope.launch { owner.newsListAdapter.loadStateFlow.collectLatest(LoadStateCollector(owner)) }
        // The index passed to NewsFlowCollector tells the two streams apart: 0 for news events and
        // 1 for logout state.
        scope.launch { owner.newsListViewModel.events.collect(NewsFlowCollector(owner, 0)) }
        // This is collected last and inline because collect suspends; any launch placed after it
        // would never start.
        owner.accountViewModel.logoutUiStateFlow.collect(NewsFlowCollector(owner, 1))
    }
}
