/*
 * Loads the family list through the view model's use case, sending a failure to handleError and a
 * success to handleFamilyList.
 */
package com.sytaria.hiyoko.family.ui.login

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

internal suspend fun FamilyListLoadCoroutine(viewModel: LoginViewModel) {
    val result = viewModel.familyListUseCase.executeWithDispatcher(FamilyListRequest(true))
    result.fold(
        onFailure = viewModel::handleError,
        onSuccess = viewModel::handleFamilyList
    )
}
