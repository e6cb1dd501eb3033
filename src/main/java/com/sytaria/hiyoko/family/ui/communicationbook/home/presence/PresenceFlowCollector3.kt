/*
 * Rebuilds the pickup-time rows whenever pickup state, combook settings or empty message change;
 * nothing runs until all three flows have emitted.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun SubmittedPresenceCombookFragment.collectPresenceFlows() {
    combine(
        pickupDetailViewModel.canSaveState,
        presenceCombookViewModel.presenceCombookAndSettings,
        presenceCombookViewModel.message,
        ::combinePickupState
            ).collectLatest { updatePickupTimeAdapters(it) }
}
