/*
 * Collects logoutResults and passes each state to a new LogoutUiStateHandler, finishing one state
 * before the next.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.flow.collect

class UiStateCollector(private val fragment: AccountSettingsFragment) {
    suspend fun run() {
        fragment.accountViewModel.logoutResults.collect { uiState ->
            val handler = LogoutUiStateHandler(fragment)
            handler.handle(uiState)
        }
    }
}
