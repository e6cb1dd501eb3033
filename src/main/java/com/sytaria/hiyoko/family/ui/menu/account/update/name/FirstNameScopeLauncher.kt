/*
 * Starts the first-name error observer in a new coroutine of the given scope, so launchIn returns
 * without waiting.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirstNameScopeLauncher(
    private val fragment: UpdateUserNameFragment,
) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch {
            FirstNameErrorObserver(fragment).observe()
        }
    }
}
