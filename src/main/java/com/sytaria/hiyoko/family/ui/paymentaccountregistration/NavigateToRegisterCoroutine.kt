/*
 * Unpacks a (familyId, schoolId) pair and hides the progress bar. It then navigates to the
 * registration screen with a title from string resources, always marked as a new registration.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R

// PaymentSchoolSelectionFragmentの内部での画面遷移
suspend fun PaymentSchoolSelectionFragment.`navigateToRegister`(registrationParams: Pair<Long, Long>) {
    // Order matters: the first element becomes familyId and the second becomes schoolId.
    val (familyId, schoolId) = registrationParams
    binding!!.progressBar.visibility = View.GONE

    val navController = findNavController()
    val title = getString(R.string.title_payment_account_management)

    val action = PaymentSchoolSelectionToRegisterAction(
        familyId = familyId,
        schoolId = schoolId,
        title = title,
        isNewRegistration = true
    )
    navController.navigate(action)
}
