/*
 * Asks the reset use case to delete the presence combook's initial settings, moving uiState
 * through Loading, then Reset on success, and finally Default.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdDeleteParams

internal suspend fun PresenceCombookInitialSettingsViewModel.fetchPresenceCombookCoroutine() {
    uiState.value = CombookInitialSettingUiState.Loading
    // An id of -1 means no combook id is known, so there is nothing to delete.
    if (presenceCombookState.value.presenceCombookId == -1L) {
        uiState.value = CombookInitialSettingUiState.Default
        return
    }
    resetInitialSettingsUseCase.executeWithDispatcher(
        PresenceCombookIdDeleteParams(presenceCombookState.value.presenceCombookId)
    ).fold(this::handleError) {
        uiState.value = CombookInitialSettingUiState.Reset
    }
    uiState.value = CombookInitialSettingUiState.Default
};
