/*
 * Combines the sleep state with the view model's message, lets EmptyMessageListSelector choose the
 * list to show, and passes each choice to SleepListCollector.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.combine

class SubmittedPresenceFlowCollector(private val fragment: SubmittedPresenceCombookFragment) {
    suspend fun collect() {
        // Nothing is shown until both sleepState and message have emitted at least once.
        fragment.presenceCombookDetailsViewModel.sleepState.combine(
            fragment.presenceCombookViewModel.message
        ) { list, message ->
            EmptyMessageListSelector().invoke(list, message)
        }.collect {
            SleepListCollector(fragment).emit(it)
        }
    }
}
