package com.sytaria.hiyoko.family.ui.registration.kid

import kotlinx.coroutines.flow.collectLatest

/**
 * フィールドエラーの表示・非表示を行わせるクラス
 */
class ErrorMessageCollector(
    private val fragment: SchoolRegistrationCodeFragment
)  {
    suspend operator fun invoke() {
        // Each emitted value is treated as an error string resource ID or null.
        fragment.viewModel.errorResIdFlow.collectLatest { errorCode ->
            ErrorMessageUpdater(fragment, errorCode)()
        }
    }
}
