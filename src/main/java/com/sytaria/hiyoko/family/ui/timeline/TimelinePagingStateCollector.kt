/*
 * Submits each PagingData from the view model, and collectLatest cancels the earlier submission
 * when a newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest

suspend inline fun TimelineFragment.collectPagingState() =
    viewModel.pagingDataFlow.collectLatest { paging -> collectPagingData(paging) }
