/*
 * Ends loading before emitting a request list on submitRequests, the reverse of the order used in
 * EmitRequestList.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool

private suspend fun KidDataRequestSharedViewModel.SubmitRequestList(requests: List<KidMemoryDataRequestFromSchool>) {
    isLoading.value = false
    submitRequests.emit(requests)
}
