/*
 * A serializable user payload holding the name, phone number and relationship list. Each property
 * maps to a snake_case key through @SerialName.
 */
package com.sytaria.hiyoko.shared.domain.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserParameters(
    @SerialName("last_name")
    val lastName: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("phone_number_1")
    val phoneNum: String,
    @SerialName("families_users")
    val relationshipList: List<UserRelationshipWithKid>
) {
    /**
     * The empty companion lets extension functions be declared on it.
     */
    companion object
}
