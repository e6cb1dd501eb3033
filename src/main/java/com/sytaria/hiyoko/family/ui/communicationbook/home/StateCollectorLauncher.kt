/*
 * Starts StateCollector for the fragment in a child coroutine of the given scope and returns at
 * once; cancelling the scope stops it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateCollectorLauncher(
    private val fragment: HomeCombookFragment
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        scope.launch {
            StateCollector(fragment)()
        }
    }
}
