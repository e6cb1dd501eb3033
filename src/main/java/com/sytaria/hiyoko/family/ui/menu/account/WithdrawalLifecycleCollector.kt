/*
 * Each time the host's view lifecycle reaches minState, starts all withdrawal collectors in the
 * repeat scope, cancels them below minState, and suspends until destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class WithdrawalLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: WithdrawalFragment
) {
    suspend fun run() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            WithdrawalCollectorLauncher(fragment).launchAll(this)
        }
    }
}
