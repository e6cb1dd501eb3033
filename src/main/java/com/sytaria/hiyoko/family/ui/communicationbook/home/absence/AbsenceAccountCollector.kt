/*
 * Passes each logout UI state from the account view model to the fragment's handler, suspending
 * while it collects.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

// アカウントの状態を購読し, フラグメントに反映する
suspend fun collectAbsenceAccount(fragment: AbsenceCombookFragment) {
    fragment.accountViewModel.logoutUiStateFlow.collect { uiState ->
        fragment.handleLogoutUiState(uiState)
    }
}
