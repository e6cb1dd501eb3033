/*
 * Links a user to a family with a free-form relation string, read from snake_case JSON keys.
 */
package com.sytaria.hiyoko.shared.domain.parents

import com.sytaria.hiyoko.shared.domain.family.Family
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id is a Long while userId and familyId are Int; family stays null unless the payload nests it.
 */
@Serializable
data class FamiliesUser(
    @SerialName("id")
    val id: Long,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("family_id")
    val familyId: Int,
    @SerialName("relation")
    val relation: String,

    // optionals
    @SerialName("family")
    val family: Family? = null,
)
