/*
 * Server reply to an email update, with its fields under "update_email_token".
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailResponse(
    @SerialName("update_email_token")
    val param: UpdateEmailResponseParam
)
