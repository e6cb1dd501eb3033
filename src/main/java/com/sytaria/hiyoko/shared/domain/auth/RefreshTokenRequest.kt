package com.sytaria.hiyoko.shared.domain.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * リフレッシュトークン更新リクエスト。
 */
@Serializable
data class RefreshTokenRequest(
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("grant_type") val grantType: String = "refresh_token",
)
