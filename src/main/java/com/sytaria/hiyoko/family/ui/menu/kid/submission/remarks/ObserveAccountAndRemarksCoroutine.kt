/*
 * Pairs the latest logout UI state with the submitting flag and hands each pair, wrapped in a
 * LogoutLoadingCombiner, to onMediatorLoadEmitted.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun KidMemoryRemarksFragment.observeAccountAndRemarks() {
    val logoutUiStateFlow = accountViewModel.logoutUiStateFlow
    val isSubmittingFlow = kidMemoryRemarksViewModel.isSubmitting
    // combine waits until both flows have emitted once, then emits again whenever either one
    // changes.
    combine(
        logoutUiStateFlow,
        isSubmittingFlow
    ) { logoutUiState, isSubmitting ->
        LogoutLoadingCombiner(
            logoutUiState = logoutUiState,
            isSubmitting = isSubmitting
        )
    }.collectLatest { mediator ->
        onMediatorLoadEmitted(mediator)
    }
}
