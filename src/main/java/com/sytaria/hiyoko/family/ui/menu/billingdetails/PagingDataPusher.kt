package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.paging.PagingData

class PagingDataPusher(
    private val viewModel: BillingHistoryViewModel
) {

    suspend fun push(pagingData: PagingData<*>) {
        // Assigning the value replaces any previous paging data for collectors.
        viewModel.pagingDataFlow.value = pagingData
    }

}
