/*
 * Starts the combined settings collection as a child coroutine of the given scope and returns
 * without waiting, so the collection is cancelled together with that scope.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsScopeLauncher(
    private val fragment: PresenceCombookInitialSettingsFragment
) {
    fun launch(scope: CoroutineScope) {
        scope.launch {
            SettingsFlowCombiner(fragment).collect()
        }
    }
}
