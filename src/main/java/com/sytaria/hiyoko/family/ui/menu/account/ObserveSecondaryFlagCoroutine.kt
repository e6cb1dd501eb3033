/*
 * Forwards every logout emission to the view model, suspending until the flow ends.
 */
package com.sytaria.hiyoko.family.ui.menu.account

suspend fun observeSecondaryFlagCoroutine(viewModel: AccountViewModel) {
    viewModel.observeLogoutUseCase.observe(Unit).collect { viewModel.handleLogoutData(it) }
}
