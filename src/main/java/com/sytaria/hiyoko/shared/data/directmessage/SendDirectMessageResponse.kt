/*
 * Serializable reply to sending a direct message: the created message under "direct_message", plus
 * its metadata.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendDirectMessageResponse(
    @SerialName("direct_message")
    val directMessage: DirectMessage,
    val meta: Meta
)
