/*
 * Collects the view model's uiState through a new UiStateHandler for this fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

internal suspend fun uiStateCollectCoroutine(r: UpdateUserRelationshipWithKidFragment) {
    with(r) {
        relationshipViewModel.uiState.collect(UiStateHandler(r))
    }
}
