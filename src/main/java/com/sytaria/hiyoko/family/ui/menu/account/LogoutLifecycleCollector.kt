/*
 * Each time the host's view lifecycle reaches minState, starts AccountStateLauncher in the repeat
 * scope, cancels it when the lifecycle drops below minState, and suspends until destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LogoutLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: AccountSettingsFragment
) {
    suspend fun run() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            AccountStateLauncher(fragment).start(this)
        }
    }
}
