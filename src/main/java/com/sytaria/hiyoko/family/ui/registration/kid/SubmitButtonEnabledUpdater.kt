/*
 * Applies one enabled flag to the registration-code check button, and the !! throws if binding is
 * null.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

/**
 * 登録コード確認ボタンの有効・無効を切り替えるクラス
 */
class SubmitButtonEnabledUpdater(
    private val fragment: SchoolRegistrationCodeFragment,
    private val enabled: Boolean
    )  {
    operator fun invoke() {
        fragment.binding!!.btnCheckRegCode.apply {
            isEnabled = enabled // 有効・無効設定
        }
    }
}
