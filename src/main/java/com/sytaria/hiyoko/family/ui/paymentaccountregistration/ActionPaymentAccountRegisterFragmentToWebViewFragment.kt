/*
 * Navigation action that carries a url string; its arguments getter builds a new Bundle with that
 * url under the key "url" on every read.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionPaymentAccountRegisterFragmentToWebViewFragment(
    val url: String,
) : NavDirections {
    override val actionId: Int = R.id.action_paymentAccountRegisterFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
}
