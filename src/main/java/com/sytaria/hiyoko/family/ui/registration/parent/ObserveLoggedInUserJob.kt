/*
 * Takes only the first emitted logged-in user id result and folds it into handleFailure or
 * handleLoggedInUserId.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.flow.first

class ObserveLoggedInUserJob(private val viewModel: InitialCurrentUserViewModel) {
    suspend operator fun invoke() {
        viewModel.loggedInUserIdUseCase
            .observe(Unit)
            .first()
            .fold(viewModel::handleFailure, viewModel::handleLoggedInUserId)
    }
}
