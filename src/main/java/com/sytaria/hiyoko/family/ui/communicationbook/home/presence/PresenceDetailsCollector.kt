package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class PresenceDetailsCollector(
    private val fragment: PresenceCombookFragment,
) {
    /**
     * collectLatest cancels an adapter update still running when records or uiState emit again.
     */
    suspend fun collect() {
        val detailsModel = fragment.getPresenceCombookDetailsViewModel()
        val model = fragment.presenceCombookViewModel()
        combine(
            detailsModel.records,
            model.uiState,
            fragment::updateRecordAndWarning,
        ).collectLatest(PresenceAdapterUpdater2(fragment)::update)
    }
}
