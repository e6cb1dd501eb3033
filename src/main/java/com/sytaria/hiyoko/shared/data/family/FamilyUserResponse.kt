/*
 * Holds one UserRelationshipWithKid decoded from the JSON key "families_user"; the empty companion
 * allows companion extensions.
 */
package com.sytaria.hiyoko.shared.data.family

import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FamilyUserResponse(
    @SerialName("families_user")
    val familyUser: UserRelationshipWithKid
) {
    companion object
}
