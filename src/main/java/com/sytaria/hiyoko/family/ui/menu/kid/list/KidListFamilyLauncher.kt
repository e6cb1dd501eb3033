/*
 * Routes each logout UI state from the account view model to a type-2 collector, which drives the
 * progress bar and the navigation after logout.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import com.sytaria.hiyoko.family.ui.menu.account.logoutUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ログアウト状態の収集を開始するクラス
 *
 */
class KidListFamilyLauncher(
    private val fragment: KidListFragment,
) {
    suspend fun load(scope: CoroutineScope) {
        // Returns at once; collection runs until the passed scope is cancelled, with no lifecycle
        // gating here.
        scope.launch {
            fragment.accountViewModel.logoutUiState.collect(
                KidListLogoutStateCollector(fragment, 2),
            )
        }
    }
}
