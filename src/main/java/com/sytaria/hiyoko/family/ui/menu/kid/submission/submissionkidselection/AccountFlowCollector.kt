/*
 * Collects the account view model's logout states and passes each one to the fragment's logout
 * handler.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubmissionKidSelectionFragment.accountFlowCollector() {
    accountViewModel.value.logoutUiStateFlow.collectLatest { logoutUiState ->
        logoutResultHandler(logoutUiState)
    }
}
