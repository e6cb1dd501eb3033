package com.sytaria.hiyoko.shared.domain.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the first setup of the signed-in user.
 */
@Serializable
data class InitializeCurrentUserRequest(
    @SerialName("user")
    val user: UserParameters,
)
