/*
 * Like the submit path, but this runs the data through the secondary requests; the outcome still
 * goes to handleError or handleSuccess.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

internal suspend fun updatePickupperCoroutine(
    viewModel: KidMemoryPickupperInfoViewModel,
    data: KidMemoryDataCreateUpdateRequestParams
) {
    viewModel.secondaryRequests.executeWithDispatcher(
        data
    ).fold(
        viewModel::handleError,
        viewModel::handleSuccess
    )
}
