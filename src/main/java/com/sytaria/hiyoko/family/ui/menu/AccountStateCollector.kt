package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * Suspends for as long as the logout flow keeps emitting, so callers run it inside a
 * lifecycle-bound scope.
 */
internal suspend fun accountStateCollector(menuFragment: MenuFragment) {
    menuFragment.accountViewModel.logoutUiStateFlow.collect {
        // Loading counts as clearing and every other state as finished, so every emission triggers
        // exactly one fragment callback.
        when (it) {
            LogoutUiState.LogoutResult.Loading -> menuFragment.clearingLogout()
            else -> menuFragment.finishedLogout()
        }
    }
}
