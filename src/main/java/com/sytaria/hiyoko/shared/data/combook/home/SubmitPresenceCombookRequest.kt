/*
 * Wraps a SubmitPresenceCombook payload under the "presence_combook" JSON key so it can be
 * serialized as the request body.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombook
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubmitPresenceCombookRequest(
    @SerialName("presence_combook")
    val params: SubmitPresenceCombook
)
