package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidUpdateParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * The success branch casts result.value without a check, so an unexpected value type throws. A
 * failure goes to handleError instead of handleUpdateResult.
 */
internal suspend fun KidMemoryParentInfoViewModel.fetchKidFamilyData(familyId: Long, switchedKidId: Long, switchedParentId: Long) {
    isLoading.value = true
    when (val result = getKidDataRequestUseCase(SchoolKidUpdateParams(familyId, switchedKidId, switchedParentId))) {
        is Failure -> handleError(result.errors)
        is Success -> handleUpdateResult(result.value as KidMemoryDataUpdate)
    }
}

