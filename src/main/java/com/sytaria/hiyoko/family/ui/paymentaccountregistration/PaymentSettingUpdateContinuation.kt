/*
 * Refreshes billing data for one school and shows it, or shows the error. Success is displayed in
 * a coroutine launched on the view model's dispatcher, while failure is handled inline in the
 * caller's coroutine.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyRefreshParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

suspend fun PaymentSchoolSelectionViewModel.updatePaymentSetting(schoolId: Long) {
    when (val result =
        getBillingHistoryUseCase.executeWithDispatcher(FamilyRefreshParams(true, schoolId))) {
        is Success -> {
            viewModelScope.launch(dispatcher) {
                showPaymentSettings(result.data)
            }
        }

        is Failure -> {
            showError(result.errors)
        }
    }
}
