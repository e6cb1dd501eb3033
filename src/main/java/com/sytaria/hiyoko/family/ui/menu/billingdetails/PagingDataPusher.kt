/*
 * Publishes a page snapshot by overwriting the value of pagingDataFlow, so its collectors receive
 * the newest PagingData.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling

class PagingDataPusher(
    private val viewModel: BillingHistoryViewModel
) {

    suspend fun push(pagingData: PagingData<KidBilling>) {
        viewModel.pagingDataFlow.value = pagingData
    }

}
