/*
 * Combines the logout UI state, the kid-info UI state and the loading flag through
 * LoadingStateCombiner. collectLatest passes each result to ProgressBarVisibilityCollector,
 * cancelling any unfinished earlier call.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun collectLoadingState(fragment: KidMemoryKidInfoFragment) {
    combine(
        fragment.accountViewModelDelegate.value.logoutUiStateFlow,
        fragment.getKidInfoViewModel().uiState,
        fragment.getKidInfoViewModel().isLoading,
        LoadingStateCombiner(4, null)
    ).collectLatest(
        ProgressBarVisibilityCollector(fragment, null)
    )
}
