/*
 * Suspends while feeding each view model event to a SubmittedPresenceEventCollector bound to the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceFlowCollector(private val fragment: SubmittedPresenceCombookFragment) {
    suspend fun collect() {
        fragment.presenceCombookViewModel.eventFlow.collect(SubmittedPresenceEventCollector(fragment))
    }
}
