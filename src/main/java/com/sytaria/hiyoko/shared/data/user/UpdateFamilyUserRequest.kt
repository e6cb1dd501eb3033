/*
 * Wraps the relation parameters so they serialize nested under the JSON key families_user.
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateFamilyUserRequest(
    @SerialName("families_user")
    val requestParam: UpdateFamilyUserRequestParam
) {
    companion object {
    }
}
