/*
 * Hands a PagingData snapshot to the adapter. submitData suspends until that generation is
 * replaced, so callers run it under collectLatest.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling

internal class PagingDataSubmitter(
    private val fragment: BillingHistoryFragment
) {

    suspend fun submit(pagingData: PagingData<KidBilling>) {
        fragment.historyAdapter.submitData(pagingData)
    }

}
