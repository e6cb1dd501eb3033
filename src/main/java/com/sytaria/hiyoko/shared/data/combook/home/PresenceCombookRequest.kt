/*
 * Serializes presence combook parameters nested under a single presence_combook key; params has no
 * default, so it is required.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequestParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PresenceCombookRequest(
    @SerialName("presence_combook") val params: PresenceCombookRequestParams,
)
