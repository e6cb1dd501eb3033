/*
 * Refreshes the user's relationship with a family, passing enabled through as the refresh flag,
 * and routes the result to the view model's failure or details handler.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.user.FamilyUserRefreshParams

suspend fun loadRelationshipCoroutine(
    viewModel: AccountViewModel,
    userId: Long,
    familyId: Long,
    enabled: Boolean
) {
    viewModel.userRelationshipWithKidUseCase.executeWithDispatcher(
        params = FamilyUserRefreshParams(
            userId = userId,
            familyId = familyId,
            refresh = enabled
        )
    ).fold(viewModel::handleFailure, viewModel::handleRelationshipDetails)
}
