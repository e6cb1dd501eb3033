package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceUpdateLambda
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

private suspend fun KidDataUpdateDetailsSharedViewModel.FetchKidFamilyProfileUpdateContinuation(
    viewModel: KidDataUpdateDetailsSharedViewModel,
    kidId: Long,
    familyId: Long,
    update: KidMemoryDataUpdate
) {
    // Only the kid and family id are sent. The update arrives in the callback unchanged instead of
    // going into the request.
    val result = viewModel.profileUseCase.executeWithDispatcher(
        KidFamilyProfileParams(
            kid = kidId,
            school = familyId
        )
    )
    // On success the result goes to a callback holding the view model, the constant 5 and the
    // original update.
    result.handle(
        onFailure = viewModel::handleError,
        onSuccess = PresenceUpdateLambda(viewModel, 5, update),
    )
}
