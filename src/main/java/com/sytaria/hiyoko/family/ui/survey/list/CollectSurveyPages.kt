/*
 * Scrolls the survey list back to the top each time a refresh of the paging adapter finishes.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class CollectSurveyPages(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    // 再読み込みの状態が変わって読み込みが終わったら、リストの先頭へスクロールする
    override suspend fun invoke(scope: CoroutineScope) {
        // Keying on refresh alone ignores append and prepend changes, so loading further pages
        // never jumps back; consecutive equal refresh states collapse, so Loading then NotLoading
        // scrolls exactly once.
        fragment.pagingAdapter.loadStateFlow
            .distinctUntilChangedBy(PagingItemMapper.MAPPER)
            .filter { it.refresh is LoadState.NotLoading }
            .collectLatest(ScrollToTopCollector(fragment))
    }
}
