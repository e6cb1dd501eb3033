/*
 * Launches the account logout-state collection as a child coroutine of the given scope, so start
 * returns without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountCollectorLauncher(private val fragment: PickupperDetailFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            AccountFlowCollector(fragment).invoke()
        }
    }
}
