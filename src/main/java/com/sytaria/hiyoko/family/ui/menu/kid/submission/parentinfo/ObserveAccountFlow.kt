package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe the logout state flow of the account view model and handle it.
 */
internal suspend fun CoroutineScope.ObserveAccountFlow(fragment: KidMemoryParentInfoFragment) = fragment.run {
        with(accountViewModel.value) {
            // collectLatest cancels an unfinished handleLogoutState when a newer logout state
            // arrives.
            logoutUiStateFlow.collectLatest { state: LogoutUiState ->
                    handleLogoutState(fragment, state)
                }
        }
    }
