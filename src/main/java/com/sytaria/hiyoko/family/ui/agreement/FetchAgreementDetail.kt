/*
 * Runs agreementCategoryUseCase for one id while loading is shown, then on success refetches
 * versions through FetchAgreementVersion with the same id.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.AgreementIdRequest

internal suspend fun FetchAgreementDetail(viewModel: AgreementVersionSharedViewModel, versionId: Int) {
    val newState = viewModel.uiState.value
    viewModel.uiState.value = newState.copy(isLoading = true)
    val result = viewModel.agreementCategoryUseCase.executeWithDispatcher(AgreementIdRequest(versionId))
    // Failure goes to handleFailure; success empties errorList and sets isLoading false before the
    // refetch.
    result.fold(
        viewModel::handleFailure,
        ClearAgreementListAction(viewModel, 1),
    )
    // The agreed version leaves the stored list, which the observed versions then show.
    if (result is com.sytaria.hiyoko.shared.result.Success) FetchAgreementVersion(viewModel, versionId)
}
