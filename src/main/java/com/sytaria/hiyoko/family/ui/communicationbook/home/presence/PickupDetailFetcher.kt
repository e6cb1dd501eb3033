/*
 * Loads one pickup detail for the given id through the view model's use case, then folds the
 * result into viewModel.showError or handlePickUpDetail.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdParams

class PickupDetailFetcher(
    private val viewModel: PickupDetailViewModel,
    private val pickUpId: Long
) {
    suspend fun fetch() {
        viewModel.pickupDetailUseCase.executeWithDispatcher(
            PresenceCombookIdParams(pickUpId)
        ).fold(viewModel::showError, viewModel::handlePickUpDetail)
    }
}
