package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionFragmentDirections

/**
 * Acts only on a successful logout: it cancels the fragment's pending work and navigates to the
 * launcher activity through a global navigation action.
 */
class LogoutSuccessHandler(private val fragment: KidSelectionFragment) {
    fun handle(logoutState: LogoutUiState) {
        // Every other logout state, including Loading, is ignored here.
        if (logoutState is LogoutUiState.LogoutResult.Success) {
            val action = 
                SubmissionKidSelectionFragmentDirections
                    .actionGlobalLauncherActivity()
            fragment.cancelWorkAndNavigate(action)
        }
    }
}
