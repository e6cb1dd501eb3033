/*
 * Collects the saved kid id state and hands each value to a new SelectedKidToolbarCollector.
 * collectLatest cancels handling of the previous value when a newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.flow.collectLatest

class SettingsStateObserver(
    private val fragment: PresenceCombookInitialSettingsFragment
) {
    suspend fun observe() {
        fragment.settingsViewModel.savedKidIdState.collectLatest { currentState ->
            SelectedKidToolbarCollector(fragment).collect(currentState)
        }
    }
}
