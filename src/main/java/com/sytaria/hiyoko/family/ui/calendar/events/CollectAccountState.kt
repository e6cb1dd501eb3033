package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.MobileNavigationDirections

suspend fun CalendarEventDetailFragment.collectAccountState() {
    // Every value emitted on this flow triggers navigation to login, whatever its content.
    accountViewModel.logoutUiStateFlow.collect {
        // ログイン遷移
        this.findNavController().navigate(
            MobileNavigationDirections.actionGlobalNavigationLogin()
        )
    }
}
