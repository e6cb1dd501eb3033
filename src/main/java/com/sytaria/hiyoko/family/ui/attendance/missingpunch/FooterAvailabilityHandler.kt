package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.shared.data.user.UserPreconditions
import kotlinx.coroutines.flow.FlowCollector

internal class FooterAvailabilityHandler(
    private val fragment: MissingPunchFragment
) : FlowCollector<Boolean> {
    /**
     * true makes the footer Available and false makes it Disable; the list always holds exactly
     * one footer state.
     */
    override suspend fun emit(value: Boolean) {
        fragment.footerAdapter.w(UserPreconditions.listOf(
            if (value) MissingPunchFooterUiState.Available else MissingPunchFooterUiState.Disable
        ))
    }
}
