/*
 * Starts five independent collectors in the given scope: four fragment streams plus the error
 * collector. A collector that suspends never blocks the others.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveFragmentFlowsCoroutine(
    private val fragment: DocumentationListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.observeModelState() }
        scope.launch { fragment.observeSelection() }
        scope.launch { fragment.observeAccountState() }
        scope.launch { fragment.pagingFlow() }
        scope.launch { ErrorFlowCollector(fragment)() }
    }
}
