package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.ObserveAgreementsRequest
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.collectLatest

/**
 * Sets loading before collecting; loading is cleared later by MapAgreementVersions or
 * SetAgreementVersionList.
 */
internal suspend fun ObserveAgreementVersions(viewModel: AgreementVersionSharedViewModel, isSelfFetch: Boolean) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    // isSelfFetch drives both forceRefresh and the numeric flag passed alongside the flow.
    val param = if (isSelfFetch) 1 else 0
    // collectLatest cancels handling of an older result when a newer one arrives, so only the
    // latest list is mapped.
    FlowKt.i(
        viewModel.agreementUseCase.observe(
            ObserveAgreementsRequest(
                forceRefresh = isSelfFetch,
            ),
        ),
        param,
    ).collectLatest {
        HandleAgreementResult(
            viewModel,
            it
        )
    }
}
