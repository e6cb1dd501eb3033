/*
 * Loads billing history pages for the view model. It asks the use case for a paging flow bounded
 * by the view model's start and end times, caches the pages in the view model scope, and writes
 * each emission to pagingDataFlow through PagingDataPusher.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling
import com.sytaria.hiyoko.shared.domain.paymentaccount.SchoolFamilyParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class BillingHistoryPagingCollector(
    private val viewModel: BillingHistoryViewModel
) {

    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        (viewModel.billingHistoryFlowUseCase
            .createFlow(SchoolFamilyParams(viewModel.startTime, viewModel.endTime)) as Flow<PagingData<KidBilling>>)
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { pagingData ->
                PagingDataPusher(viewModel).push(pagingData)
            }
    }

}
