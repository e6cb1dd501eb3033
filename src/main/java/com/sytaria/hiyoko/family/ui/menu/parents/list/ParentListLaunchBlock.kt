/*
 * Starts collection of the error events in a new child coroutine of the given scope. It returns
 * without waiting.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParentListLaunchBlock(private val thisRef: ParentListFragment) { suspend fun run(scope: CoroutineScope) {
    scope.launch { ParentListFlowCollectBlock(thisRef).run() }
} }
