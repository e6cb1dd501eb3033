/*
 * Routes values from one of two flows into the timeline fragment. With kind 0, each value is a
 * logout state that drives the progress bar and navigation. Otherwise it is an in-app update state
 * number passed to the fragment's updater.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects logout states (kind 0) or in-app update states (any other kind) for [TimelineFragment].
 */
class TimelineStateCollector2(
    private val kind: Int,
    private val fragment: TimelineFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = when (kind) {
        0 -> {
            fun TimelineFragment.handleLogout(state: LogoutUiState) {
                when (state) {
                    is LogoutUiState.LogoutResult.Loading -> binding.pbLoading.isVisible = true
                    is LogoutUiState.NoLogout,
                    is LogoutUiState.LogoutResult.Success,
                    is LogoutUiState.LogoutResult.Error -> {
                        // Idle, success and error all hide the progress bar, and only success then
                        // cancels work and navigates to the launcher activity.
                        binding.pbLoading.isVisible = false
                        if (state is LogoutUiState.LogoutResult.Success) {
                            cancelWorkAndNavigate(
                                TimelineFragmentDirections.actionGlobalLauncherActivity(),
                            )
                        }
                    }
                }
            }
            // A value that is not a LogoutUiState makes this cast throw.
            fragment.handleLogout(value as LogoutUiState)
        }
        else -> {
            fun TimelineFragment.handleUpdateState(updateState: Int) {
                inAppUpdate.onUpdateStateChanged(updateState)
            }
            // Any Number is accepted and truncated to Int, and a value of another type throws
            // ClassCastException.
            fragment.handleUpdateState((value as Number).toInt())
        }
    }
}
