/*
 * Creates BillingHistoryViewModel by hand and returns it cast to T. It takes the payment account
 * repository from the component behind the given factory and builds the flow use case with the I/O
 * scheduler.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.BillingSelectionBinder
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase

internal class BillingHistoryViewModelFactory2(
    private val component: BillingHistoryViewModelFactory,
    private val paymentAccountId: Long,
    private val schoolId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This cast throws if the factory does not implement BillingSelectionBinder.
        val app = (component as BillingSelectionBinder).target.singletonCImpl
        // A BillingHistoryViewModel is returned whatever modelClass asks for, so a request for any
        // other class fails only when the caller uses the result.
        return BillingHistoryViewModel(
            SchedulerModule.defaultScheduler(),
            BillingHistoryFlowUseCase(SchedulerModule.ioScheduler(), app.paymentAccountRepository.get() as PaymentAccountRepository),
            paymentAccountId,
            schoolId
        ) as T
    }
}
