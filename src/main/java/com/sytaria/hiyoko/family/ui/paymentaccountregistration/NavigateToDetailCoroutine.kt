/*
 * Hides the progress bar, then navigates from school selection to account detail with the received
 * PaymentAccount as the only argument. navigate throws if the current destination has no such
 * action.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.vo.payment.PaymentAccount

// PaymentSchoolSelectionFragmentの内部でのイベント処理
suspend fun PaymentSchoolSelectionFragment.`navigateToDetail`(event: PaymentAccount) {
    binding!!.progressBar.visibility = View.GONE

    val navController = findNavController()
    val action = PaymentSchoolSelectionToDetailAction(paymentAccount = event)
    navController.navigate(action)
}
