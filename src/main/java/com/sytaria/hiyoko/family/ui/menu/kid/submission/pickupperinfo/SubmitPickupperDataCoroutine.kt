/*
 * Runs the request data through the view model's primary requests and passes the outcome to
 * handleError or handleSuccess through fold.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

internal suspend fun submitPickupperDataCoroutine(
    viewModel: KidMemoryPickupperInfoViewModel,
    data: KidMemoryDataCreateUpdateRequestParams
) {
    viewModel.primaryRequests.executeWithDispatcher(
        data
    ).fold(
        viewModel::handleError,
        viewModel::handleSuccess
    )
}
