/*
 * Shows or clears the text input layout's error from a nullable string resource ID, and turns
 * error display on only when an ID is present.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

/**
 * 入力フィールドのエラーメッセージ（エラーアイコンを含む）の表示・非表示を行わせるクラス
 */
class ErrorMessageUpdater(
    private val fragment: SchoolRegistrationCodeFragment,
    private val errorCode: Int?
)  {
    operator fun invoke() {
        fragment.binding!!.textInputLayout.apply {
            // A null code gives a null message, which clears the text.
            error = errorCode?.let(fragment::getString) // エラーメッセージ表示
        }
        fragment.binding!!.textInputLayout.isErrorEnabled = errorCode != null // エラー表示の有効・無効
    }
}
