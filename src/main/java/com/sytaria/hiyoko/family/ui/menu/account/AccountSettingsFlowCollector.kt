/*
 * Collects the logout UI state flow into AccountSettingsLogoutCollector, suspending while
 * collection lasts.
 */
package com.sytaria.hiyoko.family.ui.menu.account

suspend fun AccountSettingsFragment.AccountSettingsFlowCollector () {
    accountViewModel.logoutUiStateFlow.collect(AccountSettingsLogoutCollector(this))
}
