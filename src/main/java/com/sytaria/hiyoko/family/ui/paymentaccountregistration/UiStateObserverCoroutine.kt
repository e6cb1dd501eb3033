/*
 * Passes each UI state from the view model to UiStateRenderer until cancelled.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

suspend fun UiStateObserverCoroutine(schoolSelectionFragment: PaymentSchoolSelectionFragment) {
    schoolSelectionFragment.viewModel.uiState.collect(UiStateRenderer(schoolSelectionFragment))
}
