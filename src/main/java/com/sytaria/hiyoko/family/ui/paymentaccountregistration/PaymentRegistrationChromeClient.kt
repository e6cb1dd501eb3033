/*
 * Turns JavaScript alert and confirm calls from the registration WebView into native dialogs shown
 * by the dialog fragment. Both handlers hand the JsResult to showConfirmDialog and return true,
 * which tells the WebView the call is handled here. An alert gets no negative button and a confirm
 * gets one.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.content.Context
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Web ブラウザ
 *
 */
internal class PaymentRegistrationChromeClient(
    private val webView: WebView,
    private val fragment: PaymentRegistrationDialogFragment,
) : WebChromeClient() {

    /**
     * Handle a JavaScript alert dialog.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        webView.context?.let {
            fragment.showConfirmDialog(
                context = it,
                mMessage = message,
                hasNegativeButton = false,
                result = result,
            )
        }
        return true
    }

    /**
     * Tell the client to display a confirm dialog to the user.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        webView.context?.let {
            fragment.showConfirmDialog(
                context = it,
                mMessage = message.orEmpty(),
                hasNegativeButton = true,
                result = result,
            )
        }
        return true
    }
}
