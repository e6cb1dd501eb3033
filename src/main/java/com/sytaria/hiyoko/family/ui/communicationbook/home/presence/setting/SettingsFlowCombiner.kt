/*
 * Combines the settings state with the pickup view model's save state and its pickup person list
 * into one Triple, emitting only once all three flows have emitted. The settings lists are then
 * rebuilt from each new triple.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SettingsFlowCombiner(
    private val fragment: PresenceCombookInitialSettingsFragment
) {
    suspend fun collect() {
        combine(
            fragment.settingsViewModel.combinedStateFlow,
            fragment.pickupDetailViewModel.canSaveState,
            fragment.pickupDetailViewModel.pickupperItemsState,
            ::Triple
        )
            .collectLatest { items ->
                SettingsItemsCollector(fragment).collect(items)
            }
    }
}
