/*
 * Passes each PaymentAccount received from the view model's event channel to navigateToDetail.
 * With collectLatest, a newer account cancels handling of the previous one if that handling has
 * not finished.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

// PaymentSchoolSelectionFragmentの内部での口座詳細への遷移イベントの収集
suspend fun PaymentSchoolSelectionFragment.`collectAccounts`() {
    viewModel.eventChannel.receiveAsFlow().collectLatest { event -> navigateToDetail(event) }
}
