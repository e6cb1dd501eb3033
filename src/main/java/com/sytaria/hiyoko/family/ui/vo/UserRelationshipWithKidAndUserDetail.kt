/*
 * Has the same fields as UserRelationshipWithKid: one relationship record's ids and relationship,
 * plus an optional user.
 */
package com.sytaria.hiyoko.family.ui.vo

import com.sytaria.hiyoko.shared.domain.user.User

data class UserRelationshipWithKidAndUserDetail(
    val relationshipId: Long,
    val relationshipFamilyId: Long,
    val relationshipUserId: Long,
    val relationship: Relationship,
    val user: User?,
)
