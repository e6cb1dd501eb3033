/*
 * Fetches a parent's relationship with a kid through the view model's use case and publishes the
 * outcome as a success or error UI state.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import com.sytaria.hiyoko.family.ui.mapper.UserRelationshipWithKidMapper
import com.sytaria.hiyoko.shared.domain.user.FamilyUserParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal suspend fun loadParentDetail(viewModel: ParentDetailViewModel) {
    // Whichever branch matches, the resulting state replaces the value of _uiState once the
    // suspend call returns; Loading is never set here.
    when (val result = viewModel.userRelationshipUseCase.executeWithDispatcher(
        FamilyUserParams(
            familyId = viewModel.familyId,
            userId = viewModel.userId,
        )
    )) {
        is Failure -> ParentDetailUiState.Error(result.errors)
        is Success -> ParentDetailUiState.Success(
            userRelationshipWithKid = UserRelationshipWithKidMapper.toUserRelationshipWithKid(result.data)
        )
    }
        .also { viewModel._uiState.value = it }
}
