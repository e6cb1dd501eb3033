/*
 * Sets the next button's enabled flag; binding!! throws if the fragment's binding is null.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

internal class NextButtonEnabler(private val fragment: KidInfoInputFragment) {
    /**
     * [ModelStateCollector] が収集する値で次へボタンの有効・無効を切り替える。
     */
    suspend operator fun invoke(value: Boolean) {
        fragment.binding!!.btnNext.isEnabled = value
    }
}
