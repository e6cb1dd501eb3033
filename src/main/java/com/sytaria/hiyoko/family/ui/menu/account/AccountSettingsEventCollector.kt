/*
 * Collects the view model's user flow into AccountUiCollector, suspending while collection lasts.
 */
package com.sytaria.hiyoko.family.ui.menu.account

suspend fun AccountSettingsFragment.AccountSettingsEventCollector () {
    accountViewModel.user.collect(AccountUiCollector(this, 2))
}
