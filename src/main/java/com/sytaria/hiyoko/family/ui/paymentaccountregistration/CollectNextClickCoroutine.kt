/*
 * Each emission from schoolSelectionEvents simulates a tap on the next button, so it runs the same
 * path as a real tap. The emitted value is ignored.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.flow.collectLatest

// PaymentSchoolSelectionFragmentの内部での次へボタンクリックイベントの収集
suspend fun PaymentSchoolSelectionFragment.`collectNextClick`() {
    viewModel.schoolSelectionEvents.collectLatest { clickNextButton() }
}
