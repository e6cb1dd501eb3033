package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Combines the logout state with the calendar state and refreshing flag and hands them to [UiStateCollector].
 * */
class AccountStateCollector(
    private val fragment: CalendarFragment
) {

    suspend operator fun invoke() {
        val accountViewModel = fragment.accountViewModel.value
        val calViewModel = fragment.calendarViewModel
        // Nothing reaches UiStateCollector until all three flows have emitted; collectLatest
        // cancels an unfinished UI update when a newer combination arrives.
        combine(
            flow = accountViewModel.logoutUiStateFlow,
            flow2 = calViewModel.uiState,
            flow3 = calViewModel.isRefreshing,
            transform = UiStateCombiner()::invoke,
        ).collectLatest(UiStateCollector(fragment)::invoke)
    }
}
