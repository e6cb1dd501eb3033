/*
 * A WebViewClient whose behaviour depends on kind. With 0, it mirrors page loading into a flag.
 * With 1, it opens links of one custom scheme as a fresh task through the fragment and lets every
 * other link load. All other kind and callback combinations fall back to the WebViewClient
 * defaults.
 */
package com.sytaria.hiyoko.family.ui.agreement

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentRegistrationDialogFragment

/**
 * kind selects the behaviour and the type obj is cast to. With 0, obj is a MutableState<Boolean>
 * loading flag. With 1, obj is a PaymentRegistrationDialogFragment. A wrong pairing throws
 * ClassCastException.
 */
class AgreementWebViewClient(
    private val kind: Int,
    private val obj: Any,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            0 -> {
                super.onPageFinished(view, url)
                (obj as MutableState<Boolean>).value = false
            }

            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                (obj as MutableState<Boolean>).value = true
            }

            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest,
    ): Boolean {
        return when (kind) {
            1 -> {
                // The comparison is exact and case-sensitive; a URL with no scheme gives null here
                // and so loads in the WebView.
                if (request.url.scheme == "lookmee-family") {
                    val intent = Intent(Intent.ACTION_VIEW, request.url).apply {
                        // NEW_TASK together with CLEAR_TASK clears the task the target activity
                        // lands in before starting it, so it does not stack on the current
                        // screens.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    (obj as PaymentRegistrationDialogFragment).startActivity(intent)
                    // Returning true keeps the WebView from loading the link itself; any other URL
                    // returns false and loads in place.
                    true
                } else {
                    false
                }
            }

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
