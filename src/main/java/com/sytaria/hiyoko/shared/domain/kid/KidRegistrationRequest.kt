/*
 * Wraps a KidRegistration under the key "kid", so its JSON has the form {"kid": {"code": …}}.
 */
package com.sytaria.hiyoko.shared.domain.kid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KidRegistrationRequest(
    @SerialName("kid") val kidRegistration: KidRegistration,
)
