/*
 * Decodes the direct_messages list alongside a Meta block; neither property has a default, so both
 * keys must be present.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageResponse(
    @SerialName("direct_messages")
    val directMessageList: List<DirectMessage>,
    val meta: Meta,
)
