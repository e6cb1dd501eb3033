/*
 * Request and response bodies for inviting a parent; both nest their payload under the
 * family_invitation_token key.
 */
package com.sytaria.hiyoko.shared.domain.parents

import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Invites another parent into the family by email.
 */
@Serializable
data class InviteParentRequest(
    @SerialName("family_invitation_token")
    val parameters: InviteParentParameters,
)

/**
 * The invitee's email and relation; both are required and have no defaults.
 */
@Serializable
data class InviteParentParameters(
    @SerialName("email")
    val email: String,
    @SerialName("relation")
    val relation: Relationship,
)

/**
 * The invitation the server created.
 */
@Serializable
data class InviteParentResponse(
    @SerialName("family_invitation_token")
    val familyInvitationToken: FamilyInvitationToken,
)
