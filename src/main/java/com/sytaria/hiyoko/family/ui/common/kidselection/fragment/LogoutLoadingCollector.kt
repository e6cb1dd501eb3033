package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Folds the logout state and the kid-list loading flag into one Boolean that drives the progress
 * bar and the empty-state views.
 */
class LogoutLoadingCollector(private val fragment: KidSelectionFragment) {
    suspend fun collect() {
        val accountViewModel = fragment.accountViewModel.value
        val viewModel = fragment.getKidSelectionViewModel()
        val logoutFlow = accountViewModel.logoutUiStateFlow
        val loadingFlow = viewModel.loadingState
        val combinedFlow = combine(logoutFlow, loadingFlow, IsLogoutLoadingPredicate::invoke)
        // collectLatest cancels unfinished handling of an older value when a newer one arrives,
        // and a single updater serves the whole collection.
        combinedFlow.collectLatest(ProgressBarVisibilityUpdater(fragment)::update)
    }
}
