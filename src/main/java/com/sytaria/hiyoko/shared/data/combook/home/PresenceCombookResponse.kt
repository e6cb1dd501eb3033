/*
 * Wraps a PresenceCombook that is read from or written to the "presence_combook" JSON key.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PresenceCombookResponse(
    @SerialName("presence_combook")
    val params: PresenceCombook
)
