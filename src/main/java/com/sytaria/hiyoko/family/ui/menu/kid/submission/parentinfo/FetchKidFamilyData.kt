package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidUpdateParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * Both branches cast result.value without a check, so an unexpected value type throws here. A
 * failure does not go through handleUpdateResult, so it does not clear isLoading.
 */
internal suspend fun KidMemoryParentInfoViewModel.fetchKidFamilyData(schoolId: Long, kidId: Long, updateId: Long) {
    isLoading.j(true)
    when (val result = getKidDataRequestUseCase(SchoolKidUpdateParams(schoolId, kidId, updateId))) {
        is Failure -> launchFamilyMembersUpdate(result.value as List<KidFamilyProfileFamilyMember.FamilyMember>)
        is Success -> handleUpdateResult(result.value as KidMemoryDataUpdate)
    }
}
