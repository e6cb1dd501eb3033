package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * Combines the logout action state and the account loading state into a single loading flag.
 */
class LogoutLoadingCombiner {
    suspend operator fun invoke(logoutUiState: LogoutUiState, isAccountLoading: Boolean): Boolean {
        // Loading is shown while logout is in progress or the account is loading; either one alone
        // is enough.
        return logoutUiState == LogoutUiState.LogoutResult.Loading || isAccountLoading
    }
}
