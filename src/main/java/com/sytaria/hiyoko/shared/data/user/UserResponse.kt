/*
 * Maps a JSON object with one user field to a User value.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val user: User,
) {
    companion object
}
