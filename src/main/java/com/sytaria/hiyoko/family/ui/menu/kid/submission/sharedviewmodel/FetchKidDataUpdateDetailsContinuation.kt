package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceSettingsCallback
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidUpdateParams

private suspend fun KidDataUpdateDetailsSharedViewModel.FetchKidDataUpdateDetailsContinuation(
    viewModel: KidDataUpdateDetailsSharedViewModel,
    kidId: Long,
    familyId: Long,
    requestId: Long
) {
    // The family id is passed as the school parameter here, so the request is keyed by kid, family
    // and request id.
    val requestResult = viewModel.updateUseCase.executeWithDispatcher(
        SchoolKidUpdateParams(kid = kidId, school = familyId, request = requestId)
    )
    // Errors go to the view model. A success is handed to a callback built with the kid, the
    // family id and the constant 2.
    requestResult.handle(
        onFailure = viewModel::handleError,
        onSuccess = PresenceSettingsCallback(viewModel, kidId, familyId, 2)
    )
}
