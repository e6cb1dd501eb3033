/*
 * Builds the block that repeatOnLifecycle reruns; each run launches the user-flow collector in a
 * child coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AccountSettingsFragment.AccountSettingsLauncher(): suspend CoroutineScope.() -> Unit {
    return {
        launch {
            AccountSettingsEventCollector()
        }
    }
}
