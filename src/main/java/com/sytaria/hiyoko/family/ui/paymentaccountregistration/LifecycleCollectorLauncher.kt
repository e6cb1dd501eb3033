/*
 * Runs CollectorsLauncher inside repeatOnLifecycle on the fragment's view lifecycle. The
 * collectors start each time the view reaches the given state and are cancelled when it falls
 * below that state.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectorLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val screen: PaymentAccountRegisterFragment,
) {

    suspend operator fun invoke() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        lifecycleOwner.repeatOnLifecycle(state) {
            CollectorsLauncher(screen)(this)
        }
    }
}
