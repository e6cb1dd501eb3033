/*
 * Runs the billing collectors while the fragment's view lifecycle is at least the given state.
 * They restart each time the lifecycle re-enters that state and are cancelled when it drops below.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleBlock(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val billingFragment: BillingHistoryFragment
) {

    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            CollectionStarter(billingFragment).start(this@repeatOnLifecycle)
        }
    }

}
