/*
 * Starts a coroutine in the given scope that keeps the punch buttons' enabled state in step with
 * the view model until that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PunchFragment.LaunchEnabledObserverCoroutine(scope: CoroutineScope) {
    scope.launch {
        CollectEnabledStateCoroutine()
    }
}
