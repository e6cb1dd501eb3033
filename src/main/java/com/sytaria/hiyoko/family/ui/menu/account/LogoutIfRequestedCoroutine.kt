/*
 * Either runs the view model's logout or resets the logout state to NoLogout.
 */
package com.sytaria.hiyoko.family.ui.menu.account

suspend fun logoutIfRequestedCoroutine(
    viewModel: AccountViewModel,
    logoutRequested: Boolean
) {
    if (logoutRequested) {
        viewModel.runLogout()
    } else {
        viewModel.logoutState.value = LogoutUiState.NoLogout
    }
}
