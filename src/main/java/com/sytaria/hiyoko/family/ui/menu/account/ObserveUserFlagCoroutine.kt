/*
 * Collects the users list without a forced refresh and passes each emission to the logged-in user
 * handler, suspending until the flow ends.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.user.ForceRefreshParams

suspend fun observeUserFlagCoroutine(viewModel: AccountViewModel) {
    viewModel.usersListFlowUseCase.observe(
        params = ForceRefreshParams(false)
    ).collect { viewModel.handleLoggedInUserData(it) }
}
