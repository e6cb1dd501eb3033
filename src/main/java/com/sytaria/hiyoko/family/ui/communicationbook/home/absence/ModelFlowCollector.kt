/*
 * Feeds the view model's state flow into the handler from stateCollector; collectLatest cancels a
 * running handler once a newer state arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ModelFlowCollector(private val fragment: AbsenceCombookFragment) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = AbsenceCombookFragment.getViewModel(fragment)
        vm.stateFlow.collectLatest(stateCollector(fragment))
    }
}
