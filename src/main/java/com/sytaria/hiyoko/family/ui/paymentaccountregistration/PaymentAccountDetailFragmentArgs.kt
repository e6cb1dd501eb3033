/*
 * Rebuilds the detail screen's required paymentAccount argument from a Bundle and throws instead
 * of ever returning a null account. fromBundle first sets the bundle's class loader, then checks
 * that the key is present, that PaymentAccount is Parcelable or Serializable, and that the stored
 * value is non-null. Each of these failures throws its own exception with its own message.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sytaria.hiyoko.family.ui.vo.payment.PaymentAccount
import java.io.Serializable

data class PaymentAccountDetailFragmentArgs(
    val paymentAccount: PaymentAccount,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentAccountDetailFragmentArgs {
            // Set before reading so that the stored Parcelable or Serializable can be rebuilt with
            // this app's classes when get is called.
            bundle.classLoader = PaymentAccountDetailFragmentArgs::class.java.classLoader
            val __paymentAccount : PaymentAccount?
            if (bundle.containsKey("paymentAccount")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentAccount::class.java)) {
                    __paymentAccount = bundle.get("paymentAccount") as PaymentAccount?
                } else {
                    throw UnsupportedOperationException(
                        PaymentAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is also rejected, because the field is
                // declared non-null.
                if (__paymentAccount == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentAccount\" is marked as non-null but was passed a null" +
                            " value."
                    )
                }
            } else {
                throw
                    IllegalArgumentException(
                        "Required argument \"paymentAccount\" is missing and does not have an" +
                            " android:defaultValue"
                    )
            }
            return PaymentAccountDetailFragmentArgs(__paymentAccount)
        }
    }
}
