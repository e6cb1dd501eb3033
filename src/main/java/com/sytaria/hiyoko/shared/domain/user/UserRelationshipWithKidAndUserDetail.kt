/*
 * Pairs a relationship with a non-null User, which is the type GetRelationshipUseCase returns.
 */
package com.sytaria.hiyoko.shared.domain.user

data class UserRelationshipWithKidAndUserDetail(
    val relationshipWithKid: UserRelationshipWithKid,
    val user: User
)
