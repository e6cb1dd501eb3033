/*
 * Loads the kid and, on success, starts FetchRequestList in viewModelScope. Separately, it
 * launches a collector that reruns LoadKidRequests on each childrenListOfCurrentParent emission.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kid.KidParams
import kotlinx.coroutines.launch

suspend fun KidDataRequestSharedViewModel._observeKidRequests(
    kidId: Long,
    schoolId: Long,
    classId: Long,
) {
    val kidResult = kidUseCase.executeWithDispatcher(KidParams(false, kidId))
    kidResult.fold(::handleError) {
        viewModelScope.launch {
            FetchRequestList(schoolId, classId)
        }
    }
    // Launched even when the kid lookup fails.
    viewModelScope.launch {
        childrenListOfCurrentParent.collect {
            LoadKidRequests(it)
        }
    }
}
