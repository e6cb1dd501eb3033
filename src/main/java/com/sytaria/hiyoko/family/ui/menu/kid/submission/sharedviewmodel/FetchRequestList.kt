/*
 * Loads a school's request list for a kid through schoolKidUseCase. Failures go to handleError,
 * and successes go to PublishRequestList, which clears the loading flag and may start a follow-up
 * fetch.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.error
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

suspend fun KidDataRequestSharedViewModel.FetchRequestList(schoolId: Long, kidId: Long) {
    // Set before the use case runs; PublishRequestList resets it on success.
    isLoading.value = true
    val params = SchoolKidParams(schoolId, kidId)
    val result = schoolKidUseCase.executeWithDispatcher(params)
    when (result) {
        is Failure -> {
            handleError(result.error)
        }
        is Success -> {
            PublishRequestList(schoolId, kidId, result.value)
        }
    }
}
