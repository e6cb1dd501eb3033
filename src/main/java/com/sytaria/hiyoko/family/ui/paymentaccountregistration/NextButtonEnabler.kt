/*
 * Sets the next button's enabled state to the given flag; the binding must be non-null.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

class NextButtonEnabler(
    private val fragment: PaymentAccountRegisterFragment,
) {

    suspend operator fun invoke(enabled: Boolean) {
        fragment.binding!!.btnNext.isEnabled = enabled
    }
}
