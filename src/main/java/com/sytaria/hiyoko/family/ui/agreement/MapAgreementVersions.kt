/*
 * Turns domain versions into AgreementParams and stores them in uiState with loading ended, then
 * signals on one of two channels depending on whether any version exists.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion
import com.sytaria.hiyoko.shared.util.parseLocalDateTime

internal suspend fun MapAgreementVersions(viewModel: AgreementVersionSharedViewModel, versions: List<AgreementVersion>) {
    val newState = viewModel.uiState.value
    val param = versions.map {
        // A null url becomes an empty string, a null canSkip becomes false, and null dates
        // stay null.
        AgreementParams(
            id = it.id,
            category = it.category,
            url = it.url ?: "",
            effectiveOn = it.effectiveOn?.let { dateString -> parseLocalDateTime(dateString) },
            displayableRequiredBeginOn = it.displayableRequiredBeginOn?.let { dateString -> parseLocalDateTime(dateString) },
            canSkip = it.canSkip ?: false,
        )
    }
    viewModel.uiState.value = newState.copy(
        isLoading = false,
        agreementParamsList = param
    )
    // Each call sends exactly one signal: two versions send on agreementChannel, and an empty list
    // sends on versionChannel; uiState is already updated before either send.
    if (versions.isNotEmpty()) {
        viewModel.agreementChannel.send(Unit)
    } else {
        viewModel.versionChannel.send(Unit)
    }
}
