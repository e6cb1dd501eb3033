/*
 * Combines the details view model's state and in/out flows with the attendance plan type via
 * PresenceEmptyMessageCombiner. collectLatest passes each result to BreastfeedAdapterUpdater and
 * cancels an unfinished update when newer values arrive.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SubmittedPresenceObserver(private val fragment: SubmittedPresenceCombookFragment) {
    suspend fun run() {
        val presenceCombookDetailsFlow = fragment.getPresenceCombookDetailsViewModel().state
        val inoutFlow = fragment.getPresenceCombookDetailsViewModel().inout
        val emptyFlow = fragment.presenceCombookViewModel.attendancePlanType
        combine(
            presenceCombookDetailsFlow, inoutFlow, emptyFlow, PresenceEmptyMessageCombiner
        ).collectLatest(BreastfeedAdapterUpdater(fragment))
    }
}
