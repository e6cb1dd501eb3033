package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.paging.PagingData

internal class PagingDataSubmitter(
    private val fragment: BillingHistoryFragment
) {

    /**
     * Suspends while the adapter holds this generation; a newer submission replaces it.
     */
    suspend fun submit(pagingData: PagingData<*>) {
        fragment.historyAdapter.submitData(pagingData)
    }

}
