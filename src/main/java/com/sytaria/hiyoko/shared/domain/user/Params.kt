/*
 * Input fields that RegisterUserUseCase validates and then registers.
 */
package com.sytaria.hiyoko.shared.domain.user

data class Params(
    val lastName: String,
    val firstName: String,
    val phoneNumber1: String,
    val userRelationshipWithKidList: List<UserRelationshipWithKid>
)
