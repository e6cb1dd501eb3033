/*
 * Reacts to logout states and ignores every state except a successful logout result, including any
 * other logout result.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.family.LauncherNavigationActions
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

internal fun SubmissionKidSelectionFragment.logoutResultHandler(
    logoutUiState: LogoutUiState,
) {
    // After a successful logout, leave for the launcher screen.
    if (logoutUiState is LogoutUiState.LogoutResult.Success) {
        cancelWorkAndNavigate(LauncherNavigationActions.toLauncherActivity())
    }
}
