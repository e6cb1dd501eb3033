/*
 * Collects the withdrawal logout UI state into WithdrawalLogoutCollector, suspending while
 * collection lasts.
 */
package com.sytaria.hiyoko.family.ui.menu.account

suspend fun WithdrawalFragment.WithdrawalFlowCollector() {
    viewModel.logoutUiStateFlow.collect(WithdrawalLogoutCollector(this))
}
