/*
 * Returns true when any input signals loading, so both states not Loading with loadingFlag true
 * still gives true.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

suspend fun LoadingStateCombiner(
    logoutState: LogoutUiState,
    uiState: KidMemoryKidInfoViewModel.UiState,
    loadingFlag: Boolean
) =
    logoutState is LogoutUiState.LogoutResult.Loading ||
            uiState is KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Loading ||
            loadingFlag
