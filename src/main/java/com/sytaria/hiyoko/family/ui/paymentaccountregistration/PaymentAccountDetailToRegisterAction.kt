/*
 * Navigation directions from account detail to the registration screen. They put the family and
 * school IDs, a title and a new-registration flag into a Bundle under fixed keys.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 * 支払い口座詳細フラグメントから口座登録フラグメントへのアクション。
 */
data class PaymentAccountDetailToRegisterAction(
    val familyId: Long,
    val schoolId: Long,
    val title: String,
    val isNewRegistration: Boolean = false
) : NavDirections {
    /**
     * Resolves only when the account detail screen is the current destination.
     */
    override val actionId: Int = R.id.action_paymentAccountDetailFragment_to_paymentAccountRegisterFragment

    /**
     * Builds a new Bundle on each access. The keys must match the names the registration
     * destination reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("familyId", this.familyId)
            result.putLong("schoolId", this.schoolId)
            // False unless the caller passed true, since the constructor defaults it.
            result.putBoolean("isNewRegistration", this.isNewRegistration)
            result.putString("title", this.title)
            return result
        }

    /**
     * Prints the action name instead of the class name; equality and hashCode still come from the
     * data class.
     */
    override fun toString(): String =
        "ActionPaymentAccountDetailFragmentToPaymentAccountRegisterFragment(familyId=" + familyId +
                ", schoolId=" + schoolId + ", title=" + title + ", isNewRegistration=" + isNewRegistration + ")"
}
