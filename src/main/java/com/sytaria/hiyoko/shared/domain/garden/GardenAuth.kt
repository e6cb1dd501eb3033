package com.sytaria.hiyoko.shared.domain.garden

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks the server for an authorization code for the garden client.
 */
@Serializable
data class GardenAuthRequest(
    @SerialName("client_id")
    val clientId: String,
)

/**
 * The server's answer to a GardenAuthRequest.
 */
@Serializable
data class GardenAuthCodeResponse(
    @SerialName("authorization_code")
    val authorizationCode: GardenAuthCode,
)

/**
 * An authorization code to hand to the garden site.
 */
@Serializable
data class GardenAuthCode(
    @SerialName("code")
    val authCode: String,
)
