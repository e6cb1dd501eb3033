package com.sytaria.hiyoko.shared.domain.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ログインAPI成功時のレスポンス */
@Serializable
data class LoginResponse(
    @SerialName("token_type") val tokenType: String?,
    @SerialName("access_token") val accessToken: String?,
    @SerialName("expires_in") val expiresIn: Int,
    @SerialName("refresh_token") val refreshToken: String?
)
