/*
 * Navigates to the web view destination with the URI passed as a string argument, through
 * navigateSafely on the fragment's navigation controller.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely

class UriNavigationHandler(
    private val fragment: PaymentAccountRegisterFragment,
) {

    suspend operator fun invoke(uri: Uri) {
        fragment.findNavController().navigateSafely(
            ActionPaymentAccountRegisterFragmentToWebViewFragment(uri.toString())
        )
    }
}
