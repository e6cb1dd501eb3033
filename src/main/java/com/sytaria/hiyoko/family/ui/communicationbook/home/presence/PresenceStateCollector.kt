package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

/**
 * Suspends while feeding each combookFlow value to a PresenceCombookCollector bound to the
 * fragment.
 */
class PresenceStateCollector(private val fragment: PresenceCombookFragment) {
    suspend fun collect() {
        fragment.presenceCombookViewModel.combookFlow.collect(PresenceCombookCollector(fragment, 3))
    }
}
