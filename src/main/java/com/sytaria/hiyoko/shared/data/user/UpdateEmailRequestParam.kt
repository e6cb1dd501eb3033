/*
 * Holds the new email address sent inside an UpdateEmailRequest.
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailRequestParam(
    val email: String,
)
