package com.sytaria.hiyoko.shared.data.agreement

import com.sytaria.hiyoko.shared.result.ResultHelper

/** Posts the version [versionId] as agreed. */
suspend fun AgreementRepository.fetchAgreements(versionId: Int) =
    ResultHelper.runApiCall({ it: Unit -> it }) { agreementService.postAgreedHistories(AgreementVersionRequest(listOf(versionId))) }
