/*
 * Combines the details view model's breastfeedFlags and breastfeeds flows and merges each latest
 * pair through PresenceQuadrupleCombiner. Every merged value goes to PresenceAdapterUpdater for
 * the fragment, and collect suspends for as long as the flows keep running.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.combine

class PresenceCombookFlowCollector(private val fragment: PresenceCombookFragment) {
    suspend fun collect() {
        // combine waits until both flows have emitted once, then runs again on each later emission
        // from either flow.
        fragment.presenceCombookDetailsViewModel.breastfeedFlags.combine(
            fragment.presenceCombookDetailsViewModel.breastfeeds
        ) { list1, list2 ->
            PresenceQuadrupleCombiner().invoke(
                list1,
                list2
            )
        }.collect {
            PresenceAdapterUpdater(fragment).invoke(it)
        }
    }
}
