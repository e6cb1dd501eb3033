/*
 * Routes a versions result: failures go to handleFailure and success goes to MapAgreementVersions,
 * using foldSuspend because that mapping suspends while sending channel signals.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion
import com.sytaria.hiyoko.shared.result.UseCaseResult

internal suspend fun HandleAgreementResult(viewModel: AgreementVersionSharedViewModel, result: UseCaseResult<List<AgreementVersion>>) {
    result.foldSuspend(viewModel::handleFailure) { versions ->
        MapAgreementVersions(viewModel, versions)
    }
}
