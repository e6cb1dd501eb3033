/*
 * Sends the delete request through the view model's use case and passes a failure to handleError
 * and a success to handleDeleteSuccess.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidDataRequest

suspend fun KidMemoryParentInfoViewModel.deleteParentInfo(
    kidDataRequest: KidDataRequest,
) {
    kidDataRequestUseCase.executeWithDispatcher(kidDataRequest)
        .fold(
            this::handleError,
            this::handleDeleteSuccess,
        )
}
