/*
 * Request body nesting the KidRegistrationCodeCheck under the JSON key
 * kid_registration_code_check.
 */
package com.sytaria.hiyoko.shared.domain.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCodeVerifyRequest(
    @SerialName("kid_registration_code_check")
    val codeCheck: KidRegistrationCodeCheck
)
