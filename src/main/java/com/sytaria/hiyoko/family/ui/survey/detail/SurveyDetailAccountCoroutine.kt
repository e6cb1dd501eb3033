/*
 * Collects the logout state until the calling coroutine is cancelled. The progress bar is visible
 * only while logout is loading, and a successful logout hands the launcher-activity direction to
 * cancelWorkAndNavigate.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragmentDirections

internal class SurveyDetailAccountCoroutine(private val surveyFragment: SurveyDetailFragment) {
suspend fun run() {
surveyFragment.accountViewModel.logoutUiStateFlow.collect { state ->
surveyFragment.binding!!.progressBar.isVisible = state is LogoutUiState.LogoutResult.Loading
if (state is LogoutUiState.LogoutResult.Success) surveyFragment.cancelWorkAndNavigate(SurveyListFragmentDirections.actionGlobalLauncherActivity())
}
}
}
