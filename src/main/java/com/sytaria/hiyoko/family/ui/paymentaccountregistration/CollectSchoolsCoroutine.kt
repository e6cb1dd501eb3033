/*
 * Copies each canProceedState value onto the next button's enabled flag for as long as collection
 * runs.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

// PaymentSchoolSelectionFragmentの内部での状態収集
suspend fun PaymentSchoolSelectionFragment.`collectSchools`() {
    viewModel.canProceedState.collect { canProceed ->
        // 次へボタンの有効化/無効化
        binding!!.btnNext.isEnabled = canProceed
    }
}
