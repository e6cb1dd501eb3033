/*
 * Builds a PaymentAccountRegisterViewModel by hand for the given kidId and schoolId, and returns
 * it cast to T for any modelClass requested. The component is cast to FragmentComponentHolder to
 * reach the singleton payment account repository. That repository feeds a BillingHistoryUseCase
 * that runs on the IO scheduler, and the default scheduler becomes the view model's dispatcher.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FragmentComponentHolder
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase

class PaymentAccountRegisterViewModelFactory2(
    private val component: PaymentAccountRegisterViewModelFactory,
    private val kidId: Long,
    private val schoolId: Long,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException if the component passed in is not a FragmentComponentHolder.
        val componentImpl = component as FragmentComponentHolder
        val defaultDispatcher = SchedulerModule.defaultScheduler()
        val useCase = BillingHistoryUseCase(
            SchedulerModule.ioScheduler(),
            componentImpl.target.singletonCImpl.paymentAccountRepository.get() as PaymentAccountRepository,
            3,
        )
        return PaymentAccountRegisterViewModel(
            defaultDispatcher,
            useCase,
            kidId,
            schoolId,
        ) as T
    }
}
