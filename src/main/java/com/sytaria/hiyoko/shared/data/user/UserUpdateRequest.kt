/*
 * Serializes a User as the single user field of a JSON object.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateRequest(
    val user: User,
) {
    companion object
}
