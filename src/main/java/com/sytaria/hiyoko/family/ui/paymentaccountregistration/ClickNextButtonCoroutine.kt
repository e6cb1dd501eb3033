/*
 * Triggers the next button's click listener by simulating a tap; throws if the view binding is
 * null.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

// PaymentSchoolSelectionFragmentの内部での次へボタンのクリック処理
suspend fun PaymentSchoolSelectionFragment.`clickNextButton`() {
    binding!!.btnNext.performClick()
}
