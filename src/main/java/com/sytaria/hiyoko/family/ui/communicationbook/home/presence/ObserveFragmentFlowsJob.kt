package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import com.sytaria.hiyoko.family.ui.attendance.punch.PunchMappingLambda
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

internal class ObserveFragmentFlowsJob(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        // Each collector gets its own child coroutine, so a collector that never ends does not
        // block the rest; cancelling the scope stops them all.
        scope.run {
            launch {
                SubmittedPresenceCombookCollectCoroutine(fragment).invoke()
            }

            launch {
                SubmittedPresenceCollector(fragment).invoke()
            }

            launch {
                SubmittedPresenceCombookCollector(fragment).invoke()
            }

            launch {
                SubmittedPresenceStateCollector(fragment).invoke()
            }


            launch {
                SubmittedPresenceFlowCollector(fragment).invoke()
            }

            // The milk and breastfeed sections (each none/have answer with its rows, while no empty message shows) and the custom items.
            val details = fragment.presenceCombookDetailsViewModel
            val message = fragment.presenceCombookViewModel.message
            launch {
                combine(details.milkNoneFlag, details.milks, message, PresenceEmptyMessageCombiner()::combine)
                    .collect { (state, rows) -> SubmittedPresenceStateUpdater(fragment).update(state, rows) }
            }
            launch {
                combine(details.breastfeedNoneFlag, details.breastfeeds, message, PresenceEmptyMessageCombiner()::combine)
                    .collect { (state, rows) -> SubmittedBreastfeedCollector(fragment).emit(state to rows?.map { (it as DetailItem.BreastfeedItem).breastfeed }) }
            }
            launch {
                combine(fragment.presenceCombookViewModel.presenceCombookStateFlow, message, PunchMappingLambda(9)).collect(SubmittedPresenceCombookCollector(fragment, 4))
            }
        }
    }
}
