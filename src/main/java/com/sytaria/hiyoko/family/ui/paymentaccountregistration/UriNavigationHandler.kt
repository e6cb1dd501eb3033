package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.net.Uri

class UriNavigationHandler(
    private val fragment: PaymentAccountRegisterFragment,
) {

    /**
     * Navigates to the web view destination, passing the URI as its string form.
     */
    suspend operator fun invoke(uri: Uri) {
        com.google.android.play.core.appupdate.c.F(
            _COROUTINE.a.z(fragment),
            ActionPaymentAccountRegisterFragmentToWebViewFragment(uri.toString())
        )
    }
}
