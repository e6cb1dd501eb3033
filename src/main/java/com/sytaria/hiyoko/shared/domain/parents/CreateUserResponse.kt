package com.sytaria.hiyoko.shared.domain.parents

import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.serialization.Serializable

/**
 * ユーザー登録APIの応答
 */
@Serializable
data class CreateUserResponse(
    val user: User,
)
