/*
 * Reads a stored timestamp from agreementRepository and on success passes it as a Long to
 * AgreementExpiryCheck; failures reach handleFailure.
 */
package com.sytaria.hiyoko.family.ui.agreement

internal suspend fun LoadAgreementVersionsOnStart(viewModel: AgreementVersionSharedViewModel) {
    val migrationResult = viewModel.agreementRepository.executeWithDispatcher(Unit)
    migrationResult.foldSuspend(
        viewModel::handleFailure,
    ) { timestamp ->
        AgreementExpiryCheck(viewModel, timestamp as Long)
    }
}
