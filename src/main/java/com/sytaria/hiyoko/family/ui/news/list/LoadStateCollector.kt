/*
 * Maps each combined paging load-state update onto the owning fragment's views: the list shows
 * once the mediator refresh ends, either way, the progress bar tracks a loading refresh, and the
 * first error found reaches showNews as one classified AppError.
 */
package com.sytaria.hiyoko.family.ui.news.list

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

class LoadStateCollector(
    private val owner: NewsListFragment,
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(loadStates: CombinedLoadStates) {
        val loadState = loadStates.mediator
        val refreshSucceeded = loadState?.refresh is LoadState.NotLoading
        val refreshFailed = loadState?.refresh is LoadState.Error
        // A null mediator makes both flags false, which keeps the list hidden.
        owner.binding!!.rvNewsList.isVisible = refreshSucceeded || refreshFailed
        owner.binding!!.progressBar.isVisible = loadState?.refresh is LoadState.Loading
        // Checked in order: mediator refresh, source append, source prepend, then combined append
        // and prepend. The first error wins, and with none nothing further changes.
        val errorState = (loadState?.refresh as? LoadState.Error
            ?: loadStates.source.append as? LoadState.Error
            ?: loadStates.source.prepend as? LoadState.Error
            ?: loadStates.append as? LoadState.Error
            ?: loadStates.prepend as? LoadState.Error)
        errorState?.let {
            owner.showNews(
                errorList = listOf(
                    AppError(NetworkErrors.classifyConnectionError(it.error))
                )
            )
        }
    }
}
