package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class BillingHistoryViewModelFactory2(
    private val component: BillingHistoryViewModelFactory,
    private val paymentAccountId: Long,
    private val schoolId: Long
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored; the cast succeeds only when the component's view model is
     * the type asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return component.create(
            paymentAccountId,
            schoolId
        ) as T
    }
}
