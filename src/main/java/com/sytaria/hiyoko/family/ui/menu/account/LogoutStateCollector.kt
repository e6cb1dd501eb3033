/*
 * Passes every value of the account view model's processingState flow to an AccountUiCollector
 * built with 0.
 */
package com.sytaria.hiyoko.family.ui.menu.account

class LogoutStateCollector(private val fragment: AccountSettingsFragment) {
    suspend fun run() {
        fragment.accountViewModel.processingState.collect(
            AccountUiCollector(
                fragment,
                0
            )
        )
    }
}
