/*
 * Starts a coroutine in the given scope that renders the view model's UI states until that scope
 * is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PunchFragment.LaunchUiStateObserverCoroutine(scope: CoroutineScope) {
    scope.launch {
        CollectUiStateCoroutine()
    }
}
