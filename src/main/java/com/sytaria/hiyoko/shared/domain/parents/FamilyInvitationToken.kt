/*
 * Holds the decoded contents of a family invitation: family id and name, invitee email and
 * relation.
 */
package com.sytaria.hiyoko.shared.domain.parents

import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * expire and expired_at default to null when absent; expired_at stays a raw string, not a parsed
 * time.
 */
@Serializable
data class FamilyInvitationToken(
    @SerialName("family_id")
    val familyId: Long,
    @SerialName("family_name")
    val familyName: String,
    @SerialName("email")
    val email: String,
    @SerialName("relation")
    val relation: Relationship,

    // optional
    @SerialName("expire")
    val expire: Int? = null,
    @SerialName("expired_at")
    val expiredAt: String? = null,
)
