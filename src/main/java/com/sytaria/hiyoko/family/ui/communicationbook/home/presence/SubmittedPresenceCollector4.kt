/*
 * Forwards every timeValidState value from the fragment's pickup detail view model to a
 * SubmittedPresenceCombookCollector, suspending while that flow is collected.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

internal class SubmittedPresenceCollector4(
    private val fragment: SubmittedPresenceCombookFragment
) {

    suspend fun collect() {
        fragment.pickupDetailViewModel.timeValidState.collect(
            SubmittedPresenceCombookCollector(fragment, 2)
        )
    }
}
