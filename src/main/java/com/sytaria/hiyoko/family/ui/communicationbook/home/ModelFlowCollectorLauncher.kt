/*
 * Starts error collection as a child coroutine of the given scope. invoke returns at once, and
 * cancelling that scope stops the collection.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModelFlowCollectorLauncher(
    private val fragment: HomeCombookFragment
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        scope.launch {
            ModelFlowCollector(
                fragment = fragment
            )()
        }
    }
}
