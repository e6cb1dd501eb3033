/*
 * Builds the navigation request that opens billing history details, packing a family id, a school
 * id and a billing date into the arguments bundle for the action's destination.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionBillingHistoryDetails(
    val familyId: Long,
    val schoolId: Long,
    val billingDate: String
) : NavDirections {
    override val actionId: Int = R.id.action_billing_history_details
    /**
     * A fresh Bundle is built on every read, so later changes to the data class copy would be
     * reflected; keys must match the names the destination reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("familyId", familyId)
            putLong("schoolId", schoolId)
            putString("billingDate", billingDate)
        }

}
