/*
 * Decoded body of the agreement versions call; its snake_case JSON keys are mapped by @SerialName.
 */
package com.sytaria.hiyoko.shared.data.agreement

import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreementResponse(
    @SerialName("agreement_versions") val agreementVersions: List<AgreementVersion>,
    @SerialName("is_initial") val isInitial: Boolean,
)
