/*
 * Pipes the view model's paging data into the fragment's adapter with one PagingDataSubmitter call
 * per emission, and cancels any submission that newer data replaces.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.flow.collectLatest

internal class PagingDataCollector(
    private val fragment: BillingHistoryFragment
) {

    suspend fun collect() {
        fragment.viewModel.pagingDataFlow.collectLatest { pagingData ->
            PagingDataSubmitter(fragment).submit(pagingData)
        }
    }

}
