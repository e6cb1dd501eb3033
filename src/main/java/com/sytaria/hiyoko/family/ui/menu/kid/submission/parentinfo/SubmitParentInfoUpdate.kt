/*
 * Turns a family profile update into an update request and sends it, choosing the route by status.
 * Confirmed updates are launched as a separate call to submitKidMemoryUpdateAction; other statuses
 * call kidDataRequestUseCase inline and pass the result to handleError or handleUpdateSuccess. All
 * work goes through the viewModel parameter rather than the receiver.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.handle
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

/**
 * Prepare needed data and then Send the update request.
 *
 * This method is intended to be called by a coroutine.
 *
 * @param viewModel The view model that sends the request.
 * @param updateRequest The update request to be sent.
 * @param kidIndex The index of the kid memory in the list.
 */
internal suspend fun KidMemoryParentInfoViewModel.submitParentInfoUpdate(
    viewModel: KidMemoryParentInfoViewModel,
    updateRequest: KidFamilyProfileUpdate,
    kidIndex: Int
) {
    // Nothing in this function sets the flag back to false.
    viewModel.isLoading.value = true

    val updatedProfile = updateRequest.newContent

    // Missing ids become -1L; a null updateId sends id = -1.
    val updateId = updateRequest.updateId ?: -1L
    val schoolId = updatedProfile?.schoolId ?: -1L
    val requestKidId = updateRequest.requestKidId ?: -1L
    val kidId = updatedProfile?.kidId ?: -1L
    val oldFamilyMembers = updatedProfile?.familyMembers ?: emptyList()
    val oldPickupers = updatedProfile?.pickupers ?: emptyList()
    // Family members are rebuilt for kidIndex, while pickupers pass through from the profile
    // unchanged.
    val newFamilyMembers = viewModel.buildFamilyMemberList(kidIndex, updatedProfile)
    val requestItem = KidMemoryDataCreateUpdateRequestParams(
        id = updateId,
        schoolId = schoolId,
        requestKidId = requestKidId,
        kidId = kidId,
        settingId = updatedProfile?.kidFamilyProfileSettingId,
        postalCode = updatedProfile?.postalCode,
        address = updatedProfile?.address,
        preEnrollmentStatus = updatedProfile?.preEnrollmentStatus,
        note = updatedProfile?.note,
        customs = updatedProfile?.kidFamilyCustomProfile ?: emptyList<Any>(),
        familyMembers = newFamilyMembers,
        pickupers = oldPickupers,
        actionType = KidMemoryActionType.UPDATE
    )
    val updateStatus = updateRequest.status
    // Confirmed updates run in a new coroutine on the view model dispatcher, and this call returns
    // without awaiting them.
    if (updateStatus == KidMemoryStatus.CONFIRMED) {
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.submitKidMemoryUpdateAction(requestItem)
        }
        return
    } else {
        // Suspends until the use case returns, then routes failure and success to the view model
        // handlers.
        val result = viewModel.kidDataRequestUseCase(requestItem)
        result.handle(
            viewModel::handleError,
            viewModel::handleUpdateSuccess,
        )
    }
}
