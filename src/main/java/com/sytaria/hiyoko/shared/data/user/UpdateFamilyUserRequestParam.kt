/*
 * Carries the relation string placed inside UpdateFamilyUserRequest's families_user object.
 */
package com.sytaria.hiyoko.shared.data.user

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFamilyUserRequestParam(
    val relation: String,
) {
    companion object {
    }
}
