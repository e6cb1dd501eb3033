/*
 * Shows the progress bar while the host's view is at least minState and any of three conditions
 * holds: kid data is being requested, a selection is in progress, or logout is loading.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class LoadingStateLifecycleCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val kidSelectionFragment: SubmissionKidSelectionFragment
) {
    suspend fun collectLoading() {
        with(hostFragment) {
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                with(kidSelectionFragment) {
                    // No visibility change happens until all three flows have emitted once. For
                    // example, isRequesting false, selectionState true and a logout state other
                    // than Loading give isLoading true, so isGone is set to false.
                    combine(
                        accountViewModel.value.logoutUiStateFlow,
                        kidDataRequestViewModel.value.isRequesting,
                        getViewModel().selectionState
                    ) { logoutUiState, isDataRequesting, isSelecting ->
                        isDataRequesting || isSelecting || logoutUiState is LogoutUiState.LogoutResult.Loading
                    }.collectLatest { isLoading ->
                        binding.progressBar.isGone = isLoading.not()
                    }
                }
            }
        }
    }
}
