/*
 * Returns true while the logout result is Loading or a refresh is running, and false otherwise.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * ロード中またはリフレッシュ中のいずれかであるかを判定する。
 */
internal class LoadingOrRefreshingCombiner {
    suspend operator fun invoke(
        state: LogoutUiState,
        refreshing: Boolean
    ): Boolean {
        return state == LogoutUiState.LogoutResult.Loading || refreshing
    }
}
