/*
 * Clears loading and emits a school's request list on publishRequests. For a non-empty list it
 * then starts FetchRequestListForKid on ioDispatcher; the untyped overload casts a use-case value
 * before delegating.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import kotlinx.coroutines.launch

internal suspend fun KidDataRequestSharedViewModel.PublishRequestList(
    schoolId: Long,
    kidId: Long,
    requests: List<KidMemoryDataRequestFromSchool>,
) {
    isLoading.value = false
    publishRequests.emit(requests)
    // An empty list ends the chain here, so emitRequests receives nothing.
    if (requests.isNotEmpty()) {
        viewModelScope.launch(ioDispatcher) {
            FetchRequestListForKid(schoolId, kidId)
        }
    }
}

/** A use case's untyped result value: the school's request list. */
@Suppress("UNCHECKED_CAST")
@JvmName("publishRequestValue")
internal suspend fun KidDataRequestSharedViewModel.PublishRequestList(schoolId: Long, kidId: Long, requests: Any?) =
    PublishRequestList(schoolId, kidId, requests as List<KidMemoryDataRequestFromSchool>)
