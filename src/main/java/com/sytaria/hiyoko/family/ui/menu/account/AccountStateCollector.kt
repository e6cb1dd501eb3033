/*
 * Collects the account view model's effect channel into an AccountUiCollector built with 1.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.flow.receiveAsFlow

class AccountStateCollector(private val fragment: AccountSettingsFragment) {
    suspend fun run() {
        // receiveAsFlow consumes what it receives, so each effect reaches only one active
        // collector.
        fragment.accountViewModel.effectChannel.receiveAsFlow()
            .collect(
                AccountUiCollector(
                    fragment,
                    1
                )
            )
    }
}
