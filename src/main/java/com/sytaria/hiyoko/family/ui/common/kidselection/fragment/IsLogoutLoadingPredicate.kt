/*
 * Returns true while either the kid list is loading or the logout result is still in its Loading
 * state.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

internal object IsLogoutLoadingPredicate {
    operator fun invoke(logoutState: LogoutUiState, isLoading: Boolean): Boolean {
        val isLogoutLoading = logoutState is LogoutUiState.LogoutResult.Loading
        return isLoading || isLogoutLoading
    }
}
