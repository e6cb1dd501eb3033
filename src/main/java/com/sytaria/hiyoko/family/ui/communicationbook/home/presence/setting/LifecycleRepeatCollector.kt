/*
 * Restarts the settings collection through SettingsScopeLauncher2 each time the host fragment's
 * view lifecycle reaches the given state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatCollector(
    private val host: Fragment,
    private val state: Lifecycle.State,
    private val settingsFragment: PresenceCombookInitialSettingsFragment
) {
    suspend fun run() {
        // The block is cancelled when the view drops below state and rerun when it returns; run
        // suspends until the view lifecycle is destroyed.
        host.viewLifecycleOwner.repeatOnLifecycle(state) {
            SettingsScopeLauncher2(settingsFragment).invoke(this)
        }
    }
}
