/*
 * Starts current-date collection in the given scope and returns without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun HomeCombookFragment.observeFragmentState(scope: CoroutineScope) {
    scope.launch {
        collectCurrentDate()
    }
}
