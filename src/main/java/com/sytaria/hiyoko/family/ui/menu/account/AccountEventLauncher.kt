/*
 * Launches an AccountSettingsFlowCollector run in a child coroutine of the caller's scope and
 * returns without waiting.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountEventLauncher(private val fragment: AccountSettingsFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch { AccountSettingsFlowCollector(fragment).run() }
    }
}
