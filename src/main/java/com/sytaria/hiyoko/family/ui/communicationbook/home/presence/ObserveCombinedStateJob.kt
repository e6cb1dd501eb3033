/*
 * Merges three fragment flows into one today-pickup state and shows each result through a
 * SubmittedViewUpdater.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class ObserveCombinedStateJob(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke() {
        val model = fragment.presenceCombookViewModel

        // Nothing is shown until all three flows have emitted once, and collectLatest cancels an
        // unfinished update when a newer value arrives.
        combine(
            model.presenceCombookAndSettings,
            fragment.pickupDetailViewModel.canSaveState,
            model.message,
            ::combineTodayPickupState
        ).collectLatest(SubmittedViewUpdater(fragment)::emit)
    }
}
