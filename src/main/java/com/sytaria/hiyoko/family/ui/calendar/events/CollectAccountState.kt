package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

suspend fun CalendarEventDetailFragment.collectAccountState() {
    // A successful logout goes back to the launcher, which leads to login.
    accountViewModel.logoutUiStateFlow.collect {
        if (it !is LogoutUiState.LogoutResult.Success) return@collect
        // ログイン遷移
        this.findNavController().navigate(
            LauncherNavigationFactory.toLauncherActivity()
        )
    }
}
