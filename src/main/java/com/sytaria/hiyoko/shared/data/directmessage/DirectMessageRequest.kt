/*
 * Wraps the message parameters so that they serialize under a single direct_message key.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageRequest(
    @SerialName("direct_message")
    val param: DirectMessageRequestParam,
)
