/*
 * Merges the logout state into the settings screen state. A logout in progress shows as Loading
 * and a finished logout as LoggedOut. Any other logout state leaves the settings state unchanged.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

internal object LogoutStateCombiner {
    fun combine(
        combookState: CombookInitialSettingUiState,
        logoutState: LogoutUiState
    ): CombookInitialSettingUiState {
        return when {
            logoutState is LogoutUiState.LogoutResult.Loading -> {
                CombookInitialSettingUiState.Loading
            }

            logoutState is LogoutUiState.LogoutResult.Success -> {
                CombookInitialSettingUiState.LoggedOut
            }

            else -> combookState
        }
    }
}
