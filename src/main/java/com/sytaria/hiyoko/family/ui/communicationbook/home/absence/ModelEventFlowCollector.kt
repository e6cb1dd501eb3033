/*
 * Forwards each event from the fragment's view model to a fresh UiStateRenderer; collectLatest
 * cancels a render still suspended when a newer event arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ModelEventFlowCollector(private val fragment: AbsenceCombookFragment) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = AbsenceCombookFragment.getViewModel(fragment)
        vm.eventFlow.collectLatest { UiStateRenderer(fragment).emit(it) }
    }
}
