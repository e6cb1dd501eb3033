/*
 * Launches the settings collector in a child coroutine of the given scope, so invoke returns at
 * once while collection runs until that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsScopeLauncher2(
    private val fragment: PresenceCombookInitialSettingsFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            SettingsCollectorCoroutine(fragment).run()
        }
    }
}
