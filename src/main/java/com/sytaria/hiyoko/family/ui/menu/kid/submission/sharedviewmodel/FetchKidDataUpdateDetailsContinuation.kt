package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.SchoolKidUpdateParams
import com.sytaria.hiyoko.family.ui.menu.kid.submission.handle
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidUpdateParams
import kotlinx.coroutines.launch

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

/**
 * The success callback (index 2 of the merged callback class): a CONFIRMED update cancels the running job and reloads its
 * profile; any other status is stored at once as a Success.
 */
private fun KidDataUpdateDetailsSharedViewModel.onUpdateLoaded(kidId: Long, schoolId: Long, result: KidMemoryDataUpdate) {
    if (result.status == KidMemoryStatus.CONFIRMED) {
        job?.cancel()
        job = viewModelScope.launch(dispatcher) { launchApprovedKid(kidId, schoolId, result) }
    } else {
        uiState.value = KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success
        update.value = result
    }
}

// The screens load the details through this.
internal suspend fun KidDataUpdateDetailsSharedViewModel.fetchKidDataUpdateDetails(kidId: Long, familyId: Long, requestId: Long) =
    FetchKidDataUpdateDetailsContinuation(this, kidId, familyId, requestId)

/** Index 2 of the merged settings callback (the one used here): the loaded update goes to onUpdateLoaded. */
class PresenceSettingsCallback(
    private val viewModel: KidDataUpdateDetailsSharedViewModel, private val kidId: Long, private val familyId: Long, index: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) = viewModel.onUpdateLoaded(kidId, familyId, result as KidMemoryDataUpdate)
}
