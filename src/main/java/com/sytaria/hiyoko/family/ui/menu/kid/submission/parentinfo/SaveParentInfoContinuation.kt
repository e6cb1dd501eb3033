package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidDataRequest

suspend fun KidMemoryParentInfoViewModel.saveParentInfo(
    instituteId: Long,
    correctDataId: Long,
    submittedDataId: Long,
) {
    // Loading is set before the request; clearing it is left to handleError or
    // handleUpdateSuccess.
    isLoading.value = true
    // The result goes to handleError on failure and handleUpdateSuccess on success.
    kidDataRequestUseCase.execute(
        KidDataRequest(
            kidId = kidId,
            instituteId = instituteId,
            correctDataId = correctDataId,
            submittedDataId = submittedDataId,
            kidFamilyProfiles = createKidFamilyProfiles(-1, null),
        ),
    )
        .fold(
            this::handleError,
            this::handleUpdateSuccess,
        )
}
