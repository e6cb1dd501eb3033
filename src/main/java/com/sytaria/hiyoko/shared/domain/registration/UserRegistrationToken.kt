/*
 * Token details; every field is nullable and defaults to null, so absent keys decode without
 * error.
 */
package com.sytaria.hiyoko.shared.domain.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRegistrationToken(
    @SerialName("email")
    val email: String? = null,
    @SerialName("expire")
    val expire: Int? = null,
    @SerialName("expired_at")
    val expiredAt: String? = null
)
