/*
 * Marks each request as read. For every triple, the third element decides whether an update or the
 * request itself is marked. A read record is sent through kidMemoryReadUseCase along with the
 * original request id. It holds the kid, the school, currentRequestId as family, and the type. The
 * calls run one after another, and their results are not checked.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.shared.domain.kidmemory.KidMemoryReadParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.MemoryDataType
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.KidMemoryDataRequestOrUpdateRead
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.KidMemoryReadParams

internal suspend fun KidDataRequestSharedViewModel.SubmitKidMemoryRequestsContinuation(
    kidId: Long,
    schoolId: Long,
    sharedViewModel: KidDataRequestSharedViewModel,
    requests: List<Triple<KidMemoryDataRequestFromSchool, KidMemoryDataUpdate?, Long>>,
    currentRequestId: Long
) {
    // The middle element of each triple is not used.
    requests.forEach { (request, _, newRequestId) ->

        // -1 means the request has no update yet
        val isUpdate = newRequestId != -1L

        // For example, a third element of 42 marks update 42 as UPDATE, while -1 marks
        // request.requestId as REQUEST.
        val typeId = if (isUpdate) newRequestId else request.requestId

        val type = if (isUpdate) {
            MemoryDataType.UPDATE
        } else {
            MemoryDataType.REQUEST
        }
        val read = KidMemoryDataRequestOrUpdateRead(
            request = typeId,
            kid = kidId,
            school = schoolId,
            family = currentRequestId,
            type = type
        )
        sharedViewModel.kidMemoryReadUseCase.executeWithDispatcher(
            KidMemoryReadParams(read = read, originalRequest = request.requestId)
        )
    }
}
