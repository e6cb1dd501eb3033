package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope

internal class PunchCollectAccountState(
    private val fragment: PunchFragment,
) {
    /**
     * Suspends for as long as the logout state flow is collected; each value goes to the collector
     * built with kind 4.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.accountViewModel.value.logoutUiStateFlow.collect(
            PunchUiStateCollector(4, fragment)
        )
    }
}
