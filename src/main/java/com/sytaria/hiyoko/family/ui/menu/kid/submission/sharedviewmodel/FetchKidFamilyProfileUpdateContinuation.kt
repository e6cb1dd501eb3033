/*
 * Fetches a kid's family profile through the view model's profileUseCase and publishes the given
 * update with that profile attached. fetchKidFamilyProfileUpdate is the entry point and forwards
 * to the private continuation. The continuation sends familyId as the school field and passes
 * failures to handleError. On success, PresenceUpdateLambda receives the profile.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.KidFamilyProfileParams
import com.sytaria.hiyoko.family.ui.menu.kid.submission.handle
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

private suspend fun KidDataUpdateDetailsSharedViewModel.FetchKidFamilyProfileUpdateContinuation(
    viewModel: KidDataUpdateDetailsSharedViewModel,
    kidId: Long,
    familyId: Long,
    update: KidMemoryDataUpdate
) {
    val result = viewModel.profileUseCase.executeWithDispatcher(
        KidFamilyProfileParams(
            kid = kidId,
            school = familyId
        )
    )
    // The success callback holds the update passed in at the start, so the published value always
    // builds on that update and not on whatever update.value holds by then.
    result.handle(
        onFailure = viewModel::handleError,
        onSuccess = PresenceUpdateLambda(viewModel, 5, update),
    )
}

internal suspend fun KidDataUpdateDetailsSharedViewModel.fetchKidFamilyProfileUpdate(kidId: Long, familyId: Long, update: KidMemoryDataUpdate) =
    FetchKidFamilyProfileUpdateContinuation(this, kidId, familyId, update)

/**
 * Index 5 of the merged update callback (the one used here): the state turns Success before the original update, with
 * the fetched profile as its new content, is published.
 */
class PresenceUpdateLambda(private val viewModel: KidDataUpdateDetailsSharedViewModel, index: Int, private val update: KidMemoryDataUpdate) :
    (Any?) -> Unit {
    override fun invoke(profile: Any?) {
        viewModel.uiState.value = KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success
        // The update must be a KidFamilyProfileUpdate and the result a KidFamilyProfile, otherwise
        // the casts throw.
        viewModel.update.value = (update as KidFamilyProfileUpdate).copy(newContent = profile as KidFamilyProfile)
    }
}
