/*
 * Collects the settings view model's combined state flow for the fragment, handing every value to
 * the collector returned by f.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

/**
 * settingsViewModelの状態を収集し、UIに反映する
 */
internal suspend fun collectSettingsState(fragment: PresenceCombookInitialSettingsFragment) {
    // Unlike the collectLatest calls elsewhere, collect handles each value to completion before
    // taking the next.
    fragment.settingsViewModel.combinedStateFlow.collect(
        androidx.compose.foundation.text.input.internal.f(
            17,
            fragment
        )
    )
}
