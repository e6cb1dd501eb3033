/*
 * Shows progress, then runs kidDataRequestA with the kid, update and user ids. A success value is
 * cast to KidMemoryDataUpdate and passed to ProfileUpdateSaver. A failure's errors go to
 * collectRemarksList, which clears progress.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidUpdateParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal suspend fun KidMemoryRemarksViewModel.loadKidMemoryDataUpdate(kidId: Long, kidDataUpdateId: Long, userId: Long) {
    // ProgressBar表示
    _isLoading.value = true

    when (val result = kidDataRequestA.executeWithDispatcher(
        SchoolKidUpdateParams(kidId, kidDataUpdateId, userId)
    )) {
        is Success -> ProfileUpdateSaver(this)(result.value as KidMemoryDataUpdate)
        is Failure -> collectRemarksList(result.errors)
    }
}
