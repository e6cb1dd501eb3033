/*
 * Calls agreementVersionUseCase for a category without turning isLoading on; failure goes to
 * handleFailure, and success empties errorList and ends loading.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.AgreementPageRequest

internal suspend fun FetchAgreementVersion(viewModel: AgreementVersionSharedViewModel, categoryId: Int) {
    val agreementResult = viewModel.agreementVersionUseCase.executeWithDispatcher(AgreementPageRequest(categoryId))
    agreementResult.fold(
        viewModel::handleFailure,
        ClearAgreementListAction(viewModel, 0),
    )
}
