/*
 * Forwards every logout UI state the account view model emits to the fragment's logout handler.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

class AccountFlowObserver(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() {
        fragment.accountViewModel.logoutUiStateFlow
            .collect { fragment.collectAccountLogoutEvent(it) }
    }
}
