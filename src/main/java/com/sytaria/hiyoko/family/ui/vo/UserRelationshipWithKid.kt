/*
 * Holds one relationship record's ids and relationship, plus the related user, which may be null.
 */
package com.sytaria.hiyoko.family.ui.vo

import com.sytaria.hiyoko.shared.domain.user.User

data class UserRelationshipWithKid(
    val relationshipId: Long,
    val relationshipFamilyId: Long,
    val relationshipUserId: Long,
    val relationship: Relationship,
    val user: User?,
)
