/*
 * Observes the saved kid id state only while the fragment's view lifecycle is at least the given
 * state. repeatOnLifecycle cancels the observation below that state and restarts it on return.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val settingsFragment: PresenceCombookInitialSettingsFragment
) {
    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SettingsStateObserver(settingsFragment).observe()
        }
    }
}
