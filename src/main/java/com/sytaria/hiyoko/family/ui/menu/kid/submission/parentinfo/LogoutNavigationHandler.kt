/*
 * Reacts to a logout state on the parent info screen: a successful logout result sends the
 * fragment to the launcher activity through cancelWorkAndNavigate, and every other state is
 * ignored.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.LauncherNavigationActions
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

private suspend fun logoutNavigationHandler(
    fragment: KidMemoryParentInfoFragment,
    result: LogoutUiState
) {
    if (result is LogoutUiState.LogoutResult.Success) {
        val action = LauncherNavigationActions.toLauncherActivity()
        fragment.cancelWorkAndNavigate(action)
    }
}

internal suspend fun handleLogoutState(fragment: KidMemoryParentInfoFragment, state: LogoutUiState) = logoutNavigationHandler(fragment, state)
