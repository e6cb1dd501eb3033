/*
 * Takes only the first value of the logged-in user id flow, which then stops collecting, and folds
 * it into showError or handleLoggedInUserId.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.first

class PickupDetailLoggedInUserObserver(
    private val viewModel: PickupDetailViewModel
) {
    suspend fun observe() {
        viewModel.getLoggedInUserIdUseCase(Unit)
            .first()
            .fold(viewModel::showError, viewModel::handleLoggedInUserId)
    }
}
