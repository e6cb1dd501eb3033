/*
 * Merges three sources into one stream and sends each emitted list to the fragment for display.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow

class SubmittedPresenceCombineCollector(
    private val fragment: SubmittedPresenceCombookFragment
) {
    suspend fun collect() {
        // flattenMerge collects all three inner flows concurrently, so values interleave in
        // arrival order; receiveAsFlow lets only one collector take each effect sent on the
        // channel.
        flowOf(
            fragment.pickupDetailViewModel.refreshEvents,
            fragment.presenceCombookDetailsViewModel.relationshipListState,
            fragment.accountViewModel.value.effectChannel.receiveAsFlow()
        ).flattenMerge().collect {
            SubmittedPresenceListCollector2(fragment).emit(it)
        }
    }
}
