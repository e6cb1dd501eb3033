/*
 * Collects timeRequestsFlow for as long as the caller's coroutine runs, handing each event to a
 * new SaveDialogNavigator.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceCombookSecondaryCollector(
    private val fragment: PresenceCombookFragment
) {
    suspend fun collect() {
        fragment.presenceCombookViewModel.timeRequestsFlow.collect { event ->
            SaveDialogNavigator(fragment).emit(event)
        }
    }
}
