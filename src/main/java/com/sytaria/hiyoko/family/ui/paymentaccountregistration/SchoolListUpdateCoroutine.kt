/*
 * Shows the school list group for a non-empty list or the error text for an empty one, then
 * submits the list to the adapter, which diffs it against the current one.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.view.View
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids

suspend fun SchoolListUpdateCoroutine(schoolSelectionFragment: PaymentSchoolSelectionFragment, schools: List<Pair<PaymentSettingWithSchoolAndKids, Boolean>>) {
    schoolSelectionFragment.binding!!.apply {
        groupSchoolList.visibility = if (schools.isNotEmpty()) View.VISIBLE else View.GONE
        tvError.visibility = if (schools.isEmpty()) View.VISIBLE else View.GONE
        schoolSelectionFragment.schoolAdapter.submitList(schools)
    }
}
