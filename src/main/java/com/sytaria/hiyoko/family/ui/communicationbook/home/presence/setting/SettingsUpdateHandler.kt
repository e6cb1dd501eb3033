/*
 * Receives new presence settings and moves the initial settings view model into either the NoItems
 * state or the Default state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

// Handler to update the settingsState and UI state when settings change
class SettingsUpdateHandler(
    val viewModel: PresenceCombookInitialSettingsViewModel
) : Function1<PresenceCombookSettings, Unit> {
    override fun invoke(combookSettings: PresenceCombookSettings) {
        // Seven flags are checked. Only when all seven are false is the result NoItems; a single
        // enabled item, for example only sleepEnabled, leads to Default.
        val noItems = !combookSettings.pickupDetailEnabled && !combookSettings.busArrivalEnabled &&
                !combookSettings.busReturnEnabled && !combookSettings.sleepEnabled &&
                !combookSettings.supperEnabled && !combookSettings.breakfastEnabled &&
                !combookSettings.healthEnabled
        if (noItems) {
            viewModel.uiState.value =
                CombookInitialSettingUiState.NoItems
            // The early return leaves settingsState holding its previous settings.
            return
        }
        // settingsState is written before uiState becomes Default, so code reacting to Default
        // reads the new settings.
        viewModel.settingsState.value = combookSettings
        viewModel.uiState.value = CombookInitialSettingUiState.Default
    }
}
