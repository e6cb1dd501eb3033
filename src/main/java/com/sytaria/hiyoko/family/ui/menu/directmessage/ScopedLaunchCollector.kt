/*
 * Launches the logout observer as a child coroutine of the given scope without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedLaunchCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { AccountFlowObserver(fragment).invoke() }
    }
}
