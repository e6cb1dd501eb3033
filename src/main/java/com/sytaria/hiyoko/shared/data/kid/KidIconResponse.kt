/*
 * Serializable wrapper that reads a KidIcon from the JSON key kid_icon into icon.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class KidIconResponse(
    @SerialName("kid_icon")
    public val icon: KidIcon
)
