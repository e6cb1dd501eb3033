/*
 * Flow collector whose mode is fixed by action: 0 submits each emitted list of setting and
 * selected-flag pairs to the fragment's school adapter, and any other value sets the next button's
 * enabled flag.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import kotlinx.coroutines.flow.FlowCollector

/**
 * 学校の一覧とボタンの有効無効をFragmentに反映する
 */
class SchoolListCollector(val fragment: BillingDetailsSchoolSelectFragment, val action: Int): FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (action) {
            0 -> {
                fragment.schoolAdapter.submitList(value as List<Pair<PaymentSettingWithSchoolAndKids, Boolean>>)
            }
            else -> {
                fragment.binding.btnNext.isEnabled = value as Boolean
            }
        }
    }
}
