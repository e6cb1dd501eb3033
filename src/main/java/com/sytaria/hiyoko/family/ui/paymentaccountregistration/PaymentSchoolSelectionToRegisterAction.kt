/*
 * Navigation directions from school selection to the registration screen. They use the same Bundle
 * keys as the detail-screen action but a different action ID, and isNewRegistration has no
 * default.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 * 支払い先学校選択フラグメントから口座登録フラグメントへのアクション。
 */
data class PaymentSchoolSelectionToRegisterAction(
    val familyId: Long,
    val schoolId: Long,
    val title: String,
    val isNewRegistration: Boolean
) : NavDirections {
    /**
     * Resolves only when school selection is the current destination.
     */
    override val actionId: Int = R.id.action_paymentSchoolSelectionFragment_to_paymentAccountRegisterFragment

    override val arguments: Bundle
        get() {
            // Builds a new Bundle on each access, so a caller that changes one copy does not
            // affect later reads.
            val result = Bundle()
            result.putLong("familyId", this.familyId)
            result.putLong("schoolId", this.schoolId)
            result.putBoolean("isNewRegistration", this.isNewRegistration)
            result.putString("title", this.title)
            return result
        }

    /**
     * Prints the action name instead of the class name; equality and hashCode still come from the
     * data class.
     */
    override fun toString(): String =
        "ActionPaymentSchoolSelectionFragmentToPaymentAccountRegisterFragment(familyId=" + familyId +
                ", schoolId=" + schoolId + ", title=" + title + ", isNewRegistration=" + isNewRegistration + ")"
}
