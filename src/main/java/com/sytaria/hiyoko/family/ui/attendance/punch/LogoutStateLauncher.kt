/*
 * Launches a coroutine in the given scope and runs PunchCollectAccountState for the fragment with
 * that coroutine's own scope.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoutStateLauncher(
    private val scope: CoroutineScope,
    private val fragment: PunchFragment
) {
    fun run() {
        scope.launch {
            PunchCollectAccountState(fragment)(this)
        }
    }
}
