/*
 * Looks up a pickupper for the given id via pickupperByFamilyIdUseCase, then folds the result into
 * showError or handlePickupper on the view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFamilyParams

class PickupperFetcher(
    private val viewModel: PickupDetailViewModel,
    private val pickupperId: Long
) {
    suspend fun fetch() {
        viewModel.pickupperByFamilyIdUseCase.executeWithDispatcher(
            PickupperFamilyParams(pickupperId)
        ).fold(viewModel::showError, viewModel::handlePickupper)
    }
}
