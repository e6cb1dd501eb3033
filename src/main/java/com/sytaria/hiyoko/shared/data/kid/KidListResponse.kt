/*
 * Serializable wrapper whose kidsList is filled from the JSON array under the key kids.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.domain.kid.Kid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class KidListResponse(
    @SerialName("kids")
    public val kidsList: List<Kid>
)
