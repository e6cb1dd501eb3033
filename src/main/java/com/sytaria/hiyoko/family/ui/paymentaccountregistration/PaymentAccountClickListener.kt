/*
 * Handles clicks by an action code fixed at construction. Code 0 hides the keyboard, starts
 * registration and logs a tap. Any other code finishes the activity.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentAccountClickListener(
    private val fragment: PaymentAccountRegisterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.activity?.let { activity ->
                    activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
                }

                val viewModel = fragment.viewModel

                // Registration runs in viewModelScope, not the fragment's, and the tap is logged
                // right after launch rather than after registration ends.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    registerPaymentAccount(viewModel)
                }

                fragment.eventLogger.logEvent("tap", emptyMap())
            }

            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
