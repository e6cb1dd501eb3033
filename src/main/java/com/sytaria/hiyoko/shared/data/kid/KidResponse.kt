/*
 * Serializable wrapper that holds one Kid decoded from the JSON key kid.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.domain.kid.Kid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class KidResponse(
    @SerialName("kid")
    public val kid: Kid
)
