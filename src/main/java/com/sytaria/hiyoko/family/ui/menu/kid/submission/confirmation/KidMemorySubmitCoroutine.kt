package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

/** Submits the confirmed kid memory input and passes the result to the view model's error or success handler. */
suspend fun submitKidMemory(viewModel: KidMemoryInputDataConfirmationViewModel, inputData: KidMemoryDataCreateUpdateRequestParams) {
    // Failure goes to handleError and success to handleSuccess; exactly one of them runs for each
    // submission.
    viewModel.kidMemoryDataRequest.executeWithDispatcher(
        inputData
    ).fold(
        viewModel::handleError,
        viewModel::handleSuccess
    )
}
