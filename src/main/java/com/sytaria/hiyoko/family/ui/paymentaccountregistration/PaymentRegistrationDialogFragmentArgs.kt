/*
 * Carries the dialog's url argument; fromBundle reads it from the arguments Bundle, and a missing
 * url becomes an empty string.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentRegistrationDialogFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentRegistrationDialogFragmentArgs =
            PaymentRegistrationDialogFragmentArgs(bundle.getString("url").orEmpty())
    }
}
