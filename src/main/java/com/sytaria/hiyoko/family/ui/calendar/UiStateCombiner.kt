package com.sytaria.hiyoko.family.ui.calendar

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * Packs the calendar state, the logout state and the refreshing flag into one value.
 * */
class UiStateCombiner {

    /**
     * Parameter order differs from the Triple order: the calendar state goes first, logout second,
     * matching how UiStateCollector destructures it.
     */
    operator fun invoke(
        logoutUiState: LogoutUiState,
        commonUiState: CommonUiState,
        isRefreshing: Boolean,
    ) = Triple(
        first = commonUiState,
        second = logoutUiState,
        third = isRefreshing
    )
}
