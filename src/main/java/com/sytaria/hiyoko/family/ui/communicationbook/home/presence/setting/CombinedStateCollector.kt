/*
 * Renders the settings screen from the latest settings state and logout state together,
 * re-rendering whenever either flow emits.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * settingsViewModelの状態とaccountViewModelの状態の変更を組み合わせて収集し、UIに反映する
 */
internal suspend fun collectCombinedState(fragment: PresenceCombookInitialSettingsFragment) {
    // The third argument serves as combine's transform; combine waits until both flows have
    // emitted once, and collectLatest cancels an unfinished render when a newer pair arrives.
    combine(
        fragment.settingsViewModel.uiState,
        fragment.accountViewModel.logoutUiStateFlow,
        ErrorListPredicate(3, null)
    ).collectLatest(SettingStateRenderer(fragment, null))
}
