/*
 * Lists the states the initial settings screen can show: fixed states as singleton objects, and
 * Error, which carries a list of error messages.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

sealed class CombookInitialSettingUiState {
    object Loading : CombookInitialSettingUiState()

    object Reset : CombookInitialSettingUiState()

    object Saved : CombookInitialSettingUiState()

    object LoggedOut : CombookInitialSettingUiState()

    object Default : CombookInitialSettingUiState()

    /**
     * SettingsUpdateHandler sets this in place of Default when every item flag of the settings is
     * off.
     */
    object NoItems : CombookInitialSettingUiState()

    /** No initial setting exists yet for the kid. */
    object HasNotSettings : CombookInitialSettingUiState()

    data class Error(val errorList: List<String>) : CombookInitialSettingUiState()
}
