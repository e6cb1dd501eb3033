/*
 * Describes navigation to the billing history details destination and carries a family id, school
 * id and billing date. Equality and hashing use all three values, so two actions with the same
 * arguments compare equal.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

internal class BillingHistoryDetailsAction(
    private val familyId: Long,
    private val schoolId: Long,
    private val billingDate: String
) : NavDirections {
    override val actionId: Int = R.id.action_billing_history_details

    /**
     * A new Bundle is built on each read, and the destination looks the values up by these keys.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("familyId", familyId)
        result.putLong("schoolId", schoolId)
        result.putString("billingDate", billingDate)
        return result
    }

    override fun hashCode(): Int {
        // Each value is folded in with the multiplier 31; e.g. familyId 1 and schoolId 2 give 31 *
        // 1 + 2 = 33 before the date's hash is folded in.
        var result = familyId.hashCode()
        result = 31 * result + schoolId.hashCode()
        result = 31 * result + billingDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionBillingHistoryDetails(familyId=$familyId, schoolId=$schoolId, billingDate=$billingDate)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals this one.
        if (other?.javaClass != javaClass) return false

        other as BillingHistoryDetailsAction

        if (familyId != other.familyId) return false
        if (schoolId != other.schoolId) return false
        if (billingDate != other.billingDate) return false

        return true
    }
}
