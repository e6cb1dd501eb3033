package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentAccountClickListener(
    private val fragment: PaymentAccountRegisterFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Action 0 registers the payment account. Any other value closes the hosting activity.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.activity?.let { activity ->
                    _COROUTINE.a.D(activity, view)
                }

                val viewModel = fragment.viewModel

                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.registerPaymentAccount()
                }

                // This is logged right after the launch, so it does not wait for registration to
                // finish.
                fragment.activityViewModel.value.logEvent("tap", emptyMap())
            }

            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
