/*
 * Turns the repository's results into the view model's paging state. A failure has its errors
 * emitted as events and is then dropped. A success is cast to PagingData of News, cached in the
 * view model's scope and stored as the latest value.
 */
package com.sytaria.hiyoko.family.ui.news.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.news.News
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull

/** Feeds the news pages into the view model's state and their errors into its events. */
class PagingDataLoader(private val viewModel: NewsListViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // mapNotNull drops each failure after its errors are emitted, so pagingData keeps its
        // previous pages. cachedIn lets new collectors reuse the loaded pages, and collectLatest
        // stores only the newest PagingData.
        viewModel.billingHistoryRepository(Unit)
            .mapNotNull { result -> result.fold({ viewModel.events.emit(it); null }) { it as PagingData<News> } }
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { viewModel.pagingData.value = it }
    }
}
