package com.sytaria.hiyoko.family.ui.menu.parents.list

import kotlinx.coroutines.flow.first

/**
 * Takes only the first logged-in-user-id result; failures go to refreshParents, successes to
 * handleLoggedInUserId.
 */
suspend fun showResultCollector(viewModel: ParentListViewModel) {
    val res = viewModel.loggedInUserIdUseCase(Unit).first()
    res.fold(viewModel::refreshParents, viewModel::handleLoggedInUserId)
}
