/*
 * A serializable link between a family and a user. When relation or user is missing from the
 * input, they fall back to Relationship.NONE and null.
 */
package com.sytaria.hiyoko.shared.domain.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRelationshipWithKid(
    @SerialName("id")
    val relationshipId: Long,
    @SerialName("family_id")
    val relationshipFamilyId: Long,
    @SerialName("user_id")
    val relationshipUserId: Long,
    @SerialName("relation")
    val relationship: Relationship = Relationship.NONE,
    @SerialName("user")
    val user: User? = null,

) {
    companion object
}
