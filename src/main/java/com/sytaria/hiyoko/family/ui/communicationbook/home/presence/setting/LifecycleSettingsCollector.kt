/*
 * Runs the combined settings collection only while the fragment's view lifecycle is at least the
 * given state. repeatOnLifecycle cancels it below that state, starts it again on return, and keeps
 * collect() suspended until the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleSettingsCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val settingsFragment: PresenceCombookInitialSettingsFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SettingsScopeLauncher(settingsFragment).launch(this)
        }
    }
}
