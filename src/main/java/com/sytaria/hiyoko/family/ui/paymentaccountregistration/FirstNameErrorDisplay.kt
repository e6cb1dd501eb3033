package com.sytaria.hiyoko.family.ui.paymentaccountregistration

class FirstNameErrorDisplay(
    private val fragment: PaymentAccountRegisterFragment,
) {

    /**
     * A null code hides the first-name error, and any other code shows the text from
     * fragment.getString(code). The binding must be non-null here.
     */
    suspend operator fun invoke(code: Int?) {
        with(fragment.binding!!) {
            if (code != null) {
                tilAccountHolderFirstName.isErrorEnabled = true
                tilAccountHolderFirstName.error = fragment.getString(code)
            } else {
                tilAccountHolderFirstName.isErrorEnabled = false
            }
        }
    }
}
