package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collect

// Combines the pickup detail and presence combook states and hands each result to the fragment.
suspend fun SubmittedPresenceCombookFragment.collectSubmittedCombine() {
    // Re-emits whenever any of the four flows emits, but only after each has emitted at least
    // once.
    kotlinx.coroutines.flow.combine(
        requirePickupDetailViewModel().canSaveState,
        pickupDetailViewModel.pickupperItemsState,
        presenceCombookViewModel.presenceAndSettings,
        presenceCombookViewModel.saveEnabledState,
        ::PresenceFlowTransform
    ).collect(this::PresenceFlowCollector4)
}
