package com.sytaria.hiyoko.family.ui.timeline

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * ログアウト状態の購読
 */
suspend fun TimelineFragment.collectAccount() {
    // Collects until cancelled: a successful logout goes to login, a failed one shows the toast.
    accountViewModel.logoutUiStateFlow
        .collect { isSuccess ->
            if (isSuccess is LogoutUiState.LogoutResult.Success) {
                findNavController().navigate(LauncherNavigationFactory.toLauncherActivity())
            } else if (isSuccess is LogoutUiState.LogoutResult.Error) {
                makeToast(R.string.logout_failed)
            }
        }
}
