package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.CoroutineScope

internal class PunchCollectAccountState(
    private val fragment: PunchFragment,
) {
    /**
     * Suspends for as long as the processing flow is collected; each value goes to the mapping
     * lambda built with selector 4.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.accountViewModel.value.isProcessing.collect(
            PunchMappingLambda(fragment, 4)
        )
    }
}
