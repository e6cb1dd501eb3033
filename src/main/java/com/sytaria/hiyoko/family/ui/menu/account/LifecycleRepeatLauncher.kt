/*
 * Reruns the account settings launcher block each time the receiver's view lifecycle reaches
 * state, cancels it when the lifecycle drops below that state, and suspends until the view is
 * destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.LifecycleRepeatLauncher(
    state: Lifecycle.State,
    accountSettingsFragment: AccountSettingsFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(
        state = state,
        block = accountSettingsFragment.AccountSettingsLauncher()
    )
}
