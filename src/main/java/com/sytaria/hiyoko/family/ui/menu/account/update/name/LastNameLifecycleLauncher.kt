/*
 * Runs the last-name error observation only while the host fragment's view lifecycle is at least
 * the given state, restarting it on each return; start suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LastNameLifecycleLauncher(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val nameFragment: UpdateUserNameFragment,
) {
    suspend fun start() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LastNameScopeLauncher(nameFragment).launchIn(this)
        }
    }
}
