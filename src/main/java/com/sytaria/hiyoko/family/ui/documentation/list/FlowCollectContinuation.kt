/*
 * Scrolls the documentation list to the top whenever a paging refresh starts loading. Emissions
 * whose refresh state did not change are dropped first, so each refresh scrolls only once.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

suspend fun DocumentationListFragment.pagingFlow() {
    pagingAdapter.loadStateFlow.distinctUntilChangedBy(PagingItemExtractor.ITEM_EXTRACTOR)
        .filter { it.refresh is LoadState.Loading }.collectLatest {
            binding!!.rvDocumentationList.scrollToPosition(0)
        }
}
