/*
 * Shows the account view model's logout state on the survey list screen as a suspend block that
 * takes a coroutine scope, running the progress bar and navigating to the launcher on success.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.CoroutineScope

class CollectAccountState(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns Nothing because collecting this hot flow never completes, so only cancelling the
     * caller ends it.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        (fragment.accountViewModel)
            .logoutUiStateFlow
            .collect { state ->
                // Progress shows while logging out; once logged out the app returns to the launcher.
                fragment.binding!!.progressBar.isVisible = state is LogoutUiState.LogoutResult.Loading
                if (state is LogoutUiState.LogoutResult.Success) fragment.cancelWorkAndNavigate(SurveyListFragmentDirections.actionGlobalLauncherActivity())
            }
    }
}
