/*
 * Request body of version ids; FetchAgreementsContinuation sends a single-element list.
 */
package com.sytaria.hiyoko.shared.data.agreement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreementVersionRequest(
    @SerialName("agreement_version_ids") val agreementVersionIds: List<Int>,
)
