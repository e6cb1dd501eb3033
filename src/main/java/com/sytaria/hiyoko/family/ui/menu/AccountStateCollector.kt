package com.sytaria.hiyoko.family.ui.menu

/**
 * Suspends for as long as the logout flow keeps emitting, so callers run it inside a
 * lifecycle-bound scope.
 */
internal suspend fun accountStateCollector(menuFragment: MenuFragment) {
    menuFragment.accountViewModel.logoutUiStateFlow.collect {
        // The when covers both LogoutFlow values, so every emission triggers exactly one fragment
        // callback.
        when (it) {
            LogoutFlow.CLEARING -> menuFragment.clearingLogout()
            LogoutFlow.WAITING -> menuFragment.finishedLogout()
        }
    }
}
