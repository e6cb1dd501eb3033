/*
 * Streams one-off account effects from the account view model's channel into the settings screen,
 * handing each one to bindSettingsList as it arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * accountViewModelから届く内容を収集してUIに反映させる
 */
internal suspend fun collectAccountState(fragment: PresenceCombookInitialSettingsFragment) {
    fragment.accountViewModel.effectChannel.receiveAsFlow().collectLatest {
        bindSettingsList(fragment, it)
    }
}
