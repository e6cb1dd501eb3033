package com.sytaria.hiyoko.family.ui.letter.list

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

// Scrolls the list back to the top each time a refresh has finished.
internal suspend fun LetterListFragment.PagingCollectCoroutine() {
    // Filtering after de-duplication makes the list scroll once per finished refresh, not on every
    // append or prepend update.
    pagingAdapter.loadStateFlow.distinctUntilChangedBy(PagingDataMapper)
        .filter { it.refresh is LoadState.NotLoading }
        .collectLatest {
            ScrollToTopCoroutine()
        }
}
