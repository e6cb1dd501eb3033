package com.sytaria.hiyoko.family.ui.menu.account.update.name

import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

/** Leaves for the launcher once the account is logged out (the logout handed to this screen's error handling). */
class UpdateResultCollector(private val fragment: UpdateUserNameFragment) : FlowCollector<LogoutUiState> {
    override suspend fun emit(value: LogoutUiState) {
        if (value is LogoutUiState.LogoutResult.Success) {
            fragment.cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity())
        }
    }
}
