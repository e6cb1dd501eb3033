/*
 * Setting decoded from user_send_enabled, which is false when absent; schoolId is Transient, so
 * JSON never carries it and decoded instances hold -1.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DirectMessageSetting(
    @Transient val schoolId: Long = -1,
    @SerialName("user_send_enabled") val canSendFirstMsgFromUser: Boolean = false
)
