/*
 * Holds one family decoded from JSON, with its members' relationships and its kids.
 */
package com.sytaria.hiyoko.shared.domain.family

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys id, kana and families_users map to the renamed properties, and optional fields left
 * out of the JSON decode as null.
 */
@Serializable
data class Family(
    @SerialName("id")
    val familyId: Long,
    val name: String,
    @SerialName("kana")
    val kanaName: String? = null,
    @SerialName("families_users")
    val relationships: List<UserRelationshipWithKid>? = null,
    val kids: List<Kid>? = null,
)
