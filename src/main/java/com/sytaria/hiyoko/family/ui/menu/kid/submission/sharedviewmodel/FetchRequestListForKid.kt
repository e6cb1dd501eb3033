/*
 * Fetches the per-kid data updates for a school and kid through schoolKidRequestUseCase, then
 * sends them to EmitRequestList, or sends the error to handleError. PublishRequestList launches
 * this on ioDispatcher only when the school's request list is non-empty, so it runs as the second
 * stage after FetchRequestList.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.SchoolKidRequestParams
import com.sytaria.hiyoko.family.ui.menu.kid.submission.error
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal suspend fun KidDataRequestSharedViewModel.FetchRequestListForKid(
    schoolId: Long,
    kidId: Long,
) {
    isLoading.value = true
    val params = SchoolKidRequestParams(schoolId = schoolId, kidId = kidId)
    val result = schoolKidRequestUseCase.executeWithDispatcher(params)
    when (result) {
        is Failure -> {
            handleError(result.error)
        }
        is Success -> {
            // result.value is untyped here, so the emitRequestValue overload casts it before
            // emitting.
            EmitRequestList(result.value)
        }
    }
}
