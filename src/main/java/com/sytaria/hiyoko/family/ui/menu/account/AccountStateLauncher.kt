/*
 * Launches an AccountStateCollector run in a child coroutine of the given scope and returns at
 * once.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountStateLauncher(private val fragment: AccountSettingsFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch { AccountStateCollector(fragment).run() }
    }
}
