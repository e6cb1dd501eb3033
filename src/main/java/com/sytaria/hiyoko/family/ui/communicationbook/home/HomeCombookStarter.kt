/*
 * Launches the refresh flow collection in the given scope and returns immediately; the collection
 * ends when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeCombookStarter(
    private val fragment: HomeCombookFragment,
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            HomeCombookFlowCollector(fragment = fragment).collect()
        }
    }
}
