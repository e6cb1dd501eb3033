package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.combine

internal suspend fun SubmittedPresenceCombookFragment.collectSubmittedPresenceCombook() {
    // Re-renders the pickup rows whenever the detail, the pickupper list or the settings change,
    // once each has emitted at least once.
    combine(
        pickupDetailViewModel.selectedDetailState,
        pickupDetailViewModel.pickupperItemsState,
        presenceCombookViewModel.presenceAndSettings,
        ::GraphCombineTransform,
    ).collect {
        renderPickupUi(it)
    }
}

internal suspend fun SubmittedPresenceCombookFragment.collectPickupDetailEvents() {
    pickupDetailViewModel.pickupDetailEvents.collect(SubmittedPresenceFlowCollector(this, 1))
}
