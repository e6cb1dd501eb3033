/*
 * Submits each new PagingData to the adapter, and collectLatest cancels a pending submitData when
 * a newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import kotlinx.coroutines.flow.collectLatest

suspend fun DocumentationListFragment.observePagingData() {
    val model = viewModel
    model.pagingDataState.collectLatest { pagingData ->
        pagingAdapter.submitData(pagingData)
    }
}
