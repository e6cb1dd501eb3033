/*
 * Reads the detail screen's family, school and billing date from a bundle; missing ids read as 0
 * and a missing date as an empty string.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingHistoryDetailsFragmentArgs(val familyId: Long, val schoolId: Long, val billingDate: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingHistoryDetailsFragmentArgs = BillingHistoryDetailsFragmentArgs(
            bundle.getLong("familyId"), bundle.getLong("schoolId"), bundle.getString("billingDate").orEmpty(),
        )
    }
}
