package com.sytaria.hiyoko.family.ui.timeline

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R

/**
 * ログアウト状態の購読
 */
suspend inline fun TimelineFragment.collectAccount() {
    // Collects until cancelled: true goes to login, false shows the logout-failed toast.
    accountViewModel.logoutUiStateFlow
        .collect { isSuccess ->
            if (isSuccess) {
                findNavController().toLogin()
            } else {
                makeToast(R.string.logout_failed)
            }
        }
}
