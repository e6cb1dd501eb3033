/*
 * Takes only the first logged-in user id result and passes it to the failure or id handler.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.flow.first

suspend fun observeRequestResultCoroutine(viewModel: AccountViewModel) {
    viewModel.loggedInUserIdUseCase.observe(Unit).first()
        .fold(viewModel::handleFailure, viewModel::handleLoggedInUserId)
}
