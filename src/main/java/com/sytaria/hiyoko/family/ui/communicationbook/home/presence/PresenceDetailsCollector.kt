package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class PresenceDetailsCollector(
    private val fragment: PresenceCombookFragment,
) {
    /**
     * collectLatest cancels an adapter update still running when the picked photos (with the photo setting) or uiState emit again; the
     * photos go through PhotoUploadPreparer (its upload parts) to the entry's photo row.
     */
    suspend fun collect() {
        val detailsModel = fragment.presenceCombookDetailsViewModel
        val model = fragment.presenceCombookViewModel
        combine(
            detailsModel.selectedPhotos.combine(model.presenceCombookAndSettings) { photos, combook -> photos to combook.settings.photoEnabled },
            model.uiState,
            PhotoUploadPreparer(fragment)::invoke,
        ).collectLatest(PresenceAdapterUpdater2(fragment)::update)
    }
}
