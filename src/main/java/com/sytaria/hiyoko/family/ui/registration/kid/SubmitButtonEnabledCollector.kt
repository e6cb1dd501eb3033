/*
 * Mirrors the view model's submit-enabled flow onto the check button, and collectLatest drops a
 * pending update when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import kotlinx.coroutines.flow.collectLatest

/**
 * 登録コード確認ボタンの有効状態監視クラス
 */
class SubmitButtonEnabledCollector(
    private val fragment: SchoolRegistrationCodeFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.submitEnabled.collectLatest { enabled ->
            SubmitButtonEnabledUpdater(fragment, enabled)()
        }
    }
}
