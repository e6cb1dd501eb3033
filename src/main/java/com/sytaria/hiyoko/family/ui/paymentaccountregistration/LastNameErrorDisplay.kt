package com.sytaria.hiyoko.family.ui.paymentaccountregistration

class LastNameErrorDisplay(
    private val fragment: PaymentAccountRegisterFragment,
) {

    /**
     * A null code hides the last-name error, and any other code shows the text from
     * fragment.getString(code). The binding must be non-null here.
     */
    suspend operator fun invoke(code: Int?) {
        with(fragment.binding!!) {
            if (code != null) {
                tilAccountHolderLastName.isErrorEnabled = true
                tilAccountHolderLastName.error = fragment.getString(code)
            } else {
                tilAccountHolderLastName.isErrorEnabled = false
            }
        }
    }
}
