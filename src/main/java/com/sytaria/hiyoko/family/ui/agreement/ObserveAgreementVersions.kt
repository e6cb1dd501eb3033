/*
 * Turns loading on, then feeds each kept emission of the observed agreements flow to
 * HandleAgreementResult.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.ObserveAgreementsRequest
import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun ObserveAgreementVersions(viewModel: AgreementVersionSharedViewModel, isSelfFetch: Boolean) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    // isSelfFetch drives both forceRefresh and the count of stored results dropped before the
    // fetched one.
    val param = if (isSelfFetch) 1 else 0
    // collectLatest cancels an unfinished HandleAgreementResult when a newer emission arrives, and
    // this call suspends for as long as the flow keeps emitting; with isSelfFetch true, handling
    // starts at the second emission.
    viewModel.agreementUseCase.observe(
        ObserveAgreementsRequest(
            isSelfFetch,
        ),
    ).drop(param).collectLatest {
        @Suppress("UNCHECKED_CAST")
        HandleAgreementResult(
            viewModel,
            it as Result<List<AgreementVersion>>
        )
    }
}
