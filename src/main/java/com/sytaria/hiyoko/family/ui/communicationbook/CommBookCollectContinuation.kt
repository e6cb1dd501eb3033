package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.paging.p
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommBookFragment.collectSelection() {
    val viewModel = CommBookFragment.getViewModel(this)
    // Each new selection cancels the collector still running for the previous one.
    p(viewModel.selectionState, 8).collectLatest(CollectIdsCoroutine(this, null))
}
