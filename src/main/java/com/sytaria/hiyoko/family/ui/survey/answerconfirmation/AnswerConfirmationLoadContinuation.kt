/*
 * Follows the shared account's logout state while the confirmation screen is up. Each Loading
 * value shows the progress bar and any other value hides it; on Success the fragment cancels its
 * work and navigates to the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragmentDirections

/** Follows the logout state while the confirmation screen is shown. */
internal class AnswerConfirmationLoadContinuation(private val fragment: SurveyAnswerConfirmationFragment) {
    suspend operator fun invoke() {
        // The collect call suspends for as long as the calling coroutine lives, so it reacts to
        // every later logout state, not only the current one.
        fragment.accountViewModel.value.logoutUiStateFlow.collect { state ->
            fragment.binding!!.progressBar.isVisible = state is LogoutUiState.LogoutResult.Loading
            if (state is LogoutUiState.LogoutResult.Success) fragment.cancelWorkAndNavigate(SurveyListFragmentDirections.actionGlobalLauncherActivity())
        }
    }
}
