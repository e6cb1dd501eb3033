/*
 * Pushes a kid's data updates into emitRequests and then ends loading; an untyped overload casts
 * its argument to the update list and delegates to the typed version.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool

internal suspend fun KidDataRequestSharedViewModel.EmitRequestList(requests: List<com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate>) {
    emitRequests.emit(requests)
    // Loading ends only after the emit call has returned.
    isLoading.value = false
}

/** A use case's untyped result value: the kid's data updates. */
@Suppress("UNCHECKED_CAST")
@JvmName("emitRequestValue")
internal suspend fun KidDataRequestSharedViewModel.EmitRequestList(requests: Any?) = EmitRequestList(requests as List<com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate>)
