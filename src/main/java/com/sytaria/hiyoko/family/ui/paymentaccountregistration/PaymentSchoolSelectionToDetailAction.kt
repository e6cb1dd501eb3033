/*
 * Navigation directions from school selection to account detail, carrying one PaymentAccount. The
 * arguments getter decides at run time how to store it by checking which interface
 * PaymentAccount's class implements.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.payment.PaymentAccount
import java.io.Serializable

/**
 * 支払い先学校選択フラグメントから口座詳細フラグメントへのアクション。
 */
data class PaymentSchoolSelectionToDetailAction(
    val paymentAccount: PaymentAccount
) : NavDirections {
    override val actionId: Int = R.id.action_paymentSchoolSelectionFragment_to_paymentAccountDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(PaymentAccount::class.java)) {
                result.putParcelable("paymentAccount", this.paymentAccount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentAccount::class.java)) {
                result.putSerializable("paymentAccount", this.paymentAccount as Serializable)
            } else {
                // Reached only if PaymentAccount implements neither interface. Because navigate
                // reads arguments, navigation fails here with this exception.
                throw UnsupportedOperationException(
                    PaymentAccount::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionPaymentSchoolSelectionFragmentToPaymentAccountDetailFragment(paymentAccount=$paymentAccount)"
}
