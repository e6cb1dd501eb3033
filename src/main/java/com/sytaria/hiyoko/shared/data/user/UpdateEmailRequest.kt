package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for updating user email.
 */
@Serializable
data class UpdateEmailRequest(
    @SerialName("update_email_token")
    val param: UpdateEmailRequestParam
)
