package com.sytaria.hiyoko.shared.domain.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ログインAPIリクエスト */
@Serializable
data class LoginRequest(
    @SerialName("login_name") val email: String,
    val password: String,
    @SerialName("grant_type") val grantType: String = "password",
    @SerialName("user_type") val userType: String = "family_user"
)
