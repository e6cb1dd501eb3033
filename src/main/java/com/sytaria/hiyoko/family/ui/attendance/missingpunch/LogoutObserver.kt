/*
 * Reacts to the account's logout state on the missing-punch screen. The progress bar is shown
 * exactly while the state is Loading. A Success state goes through the fragment's
 * cancelWorkAndNavigate.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

/** Shows the logout in progress and leaves for the launcher once it succeeds. */
internal class LogoutObserver(private val fragment: MissingPunchFragment) : FlowCollector<LogoutUiState> {
    override suspend fun emit(value: LogoutUiState) {
        // Assumes the view exists; a value collected after onDestroyView would throw here.
        fragment.binding!!.progressBar.isVisible = value is LogoutUiState.LogoutResult.Loading
        if (value is LogoutUiState.LogoutResult.Success) {
            fragment.cancelWorkAndNavigate(MissingPunchFragmentDirections.actionGlobalLauncherActivity())
        }
    }
}
