/*
 * Receives (familyId, schoolId) pairs from the view model's navigation channel and opens the
 * registration screen for each pair. Collection runs until the channel closes or the collector is
 * cancelled.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

// PaymentSchoolSelectionFragmentの内部での画面遷移状態の収集
suspend fun PaymentSchoolSelectionFragment.`collectRegistrationState`() {
    viewModel.navigationChannel.receiveAsFlow()
        .collectLatest { registrationParams -> navigateToRegister(registrationParams) }
}
