/*
 * Holds a serializable email-update reply, reading expireAt from the JSON key expire_at.
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailResponseParam(
    val email: String,
    val expire: Int,
    @SerialName("expire_at")
    val expireAt: String,
) {
    companion object {
    }
}
