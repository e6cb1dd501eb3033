/*
 * Sets Loading, then takes only the first result from the selected-family-id flow and folds it,
 * sending a failure to showError and a success to getPaymentSettingWithSchoolAndKidsList.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import kotlinx.coroutines.flow.first

suspend fun PaymentSchoolSelectionViewModel.observePaymentSettings() {
    uiState.value = CommonUiState.Loading
    getSelectedFamilyIdUseCase.observe(Unit)
        .first()
        .also { result ->
            result.fold(
                ::showError,
                ::getPaymentSettingWithSchoolAndKidsList
            )
        }
}
