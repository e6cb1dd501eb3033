/*
 * Merges the details view model's load requests with the message state through EmptyMessageMapper
 * and hands each merged value to SubmittedPresenceListCollector. combine waits until both flows
 * have emitted once. collect then suspends the caller until the flow ends or is cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.combine

private suspend fun SubmittedPresenceCombookFragment.submittedPresenceCombookCollect() {
    combine(
        presenceCombookDetailsViewModel.loadRequestsFlow,
        presenceCombookViewModel.messageState,
        EmptyMessageMapper::invoke
    ).collect(SubmittedPresenceListCollector(this))
}

/** The temperature rows' collection as the submitted screen's collectors start it (ObserveFragmentFlowsJob). */
internal class SubmittedPresenceCombookCollectCoroutine(private val fragment: SubmittedPresenceCombookFragment) {
    suspend operator fun invoke() = fragment.submittedPresenceCombookCollect()
}
