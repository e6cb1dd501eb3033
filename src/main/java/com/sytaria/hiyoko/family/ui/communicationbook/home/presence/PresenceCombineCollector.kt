/*
 * Joins three flows from the pickup detail and presence view models into one state and drives the
 * fragment from it, suspending for as long as it collects.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.combine

/**
 * 複数のデータを collect する
 */
internal suspend fun PresenceCombookFragment.collectPresenceCombookState() {
    // combine emits only after all three flows have a value, then again whenever any changes;
    // PresenceCombineMapper builds the state, and states other than Ready or PresenceOnly are
    // ignored.
    combine(
        pickupDetailViewModel.canSaveState,
        presenceCombookViewModel.presenceAndSettings,
        pickupDetailViewModel.pickupperItemsState,
        ::PresenceCombineMapper,
    ).collect { presenceCombookState ->
        when (presenceCombookState) {
            is PresenceCombineState.Ready -> updateUi(presenceCombookState)
            is PresenceCombineState.PresenceOnly -> loadSelectedPresence(presenceCombookState.presence)
            else -> return@collect
        }
    }
}
