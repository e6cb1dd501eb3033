/*
 * Saves parent info by sending a create-update request with the built family member list, then
 * passes a failure to handleError and a success to handleUpdateSuccess.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

suspend fun KidMemoryParentInfoViewModel.saveParentInfo(
    instituteId: Long,
    correctDataId: Long,
    submittedDataId: Long,
) {
    isLoading.value = true
    // instituteId, correctDataId and submittedDataId fill schoolId, kidId and settingId, and
    // requestKidId stays null.
    kidDataRequestUseCaseF.executeWithDispatcher(
        KidMemoryDataCreateUpdateRequestParams(
            requestKidId = null,
            schoolId = instituteId,
            kidId = correctDataId,
            settingId = submittedDataId,
            familyMembers = buildFamilyMemberList(-1, null),
        ),
    )
        .fold(
            this::handleError,
            this::handleUpdateSuccess,
        )
}

/** The draft button's form: the school, the kid and the profile setting, then a callback once saved. */
suspend fun KidMemoryParentInfoViewModel.saveParentInfo(schoolId: Long, kidId: Long, parentId: Long, onSaved: () -> Unit) {
    // onSaved runs after the save finishes, whether it succeeded or failed.
    saveParentInfo(schoolId, kidId, parentId)
    onSaved()
}
