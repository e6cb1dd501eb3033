/*
 * Puts uiState into Error, carrying each error turned into its string form.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

internal fun PresenceCombookInitialSettingsViewModel.showError(errors: List<Error>) {
    uiState.value = CombookInitialSettingUiState.Error(
        errors.map { it.toString() }
    )
};
