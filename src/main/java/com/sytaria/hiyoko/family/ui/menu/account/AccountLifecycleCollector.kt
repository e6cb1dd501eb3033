/*
 * Each time the host's view lifecycle reaches minState, starts AccountEventLauncher in the repeat
 * scope, cancels that work when the lifecycle drops below minState, and suspends until the
 * lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AccountLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: AccountSettingsFragment
) {
    suspend fun run() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            AccountEventLauncher(fragment).start(this)
        }
    }
}
