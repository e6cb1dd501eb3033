package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryParameters
import kotlinx.coroutines.flow.collectLatest

class BillingHistoryPagingCollector(
    private val viewModel: BillingHistoryViewModel
) {

    /**
     * cachedIn keeps loaded pages in the view model scope so they survive new collectors such as a
     * recreated view.
     */
    suspend fun collect() {
        viewModel.repository
            .execute(BillingHistoryParameters(viewModel.paymentAccountId, viewModel.schoolId))
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { pagingData ->
                PagingDataPusher(viewModel).push(pagingData)
            }
    }

}
