/*
 * Merges seven flows from the presence view model and two sibling view models into one stream and
 * hands each combined value to CombinedPresenceStateAction. Two inner combines group them into
 * triples, which the outer combine joins with isSubmitEnabled through the transformer. combine
 * emits only once every source has a value, and collectLatest cancels a still-running action when
 * a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.util.CombineResultsContinuation
import com.sytaria.hiyoko.family.util.TripleCreator
import com.sytaria.hiyoko.family.util.TripleFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

object PresenceFlowsCollector {
    suspend operator fun invoke(fragment: PresenceCombookFragment) {
        fragment.presenceCombookViewModel.run {
            val transform = PresenceCombookFlowCombiner(null)
            combine(
                combine(
                    uiState,
                    isSubmitAvailable,
                    combinedUiState, ::TripleFactory
                ),
                combine(
                    fragment.pickupDetailViewModel.saveEnabledState,
                    fragment.presenceCombookDetailsViewModel.kidRequestsFlow,
                    isRefreshing, ::TripleCreator
                ),
                isSubmitEnabled, CombineResultsContinuation(transform, null)
            ).collectLatest(CombinedPresenceStateAction(fragment, null))
        }
    }
}
