/*
 * Serializable request body with the family id, the school id written under the organization_id
 * key, and the password as one string.
 */
package com.sytaria.hiyoko.shared.data.attendance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnimalPasswordAuthRequest(
    @SerialName("family_id")
    val familyId: Long,

    @SerialName("organization_id")
    val schoolId: Long,

    /**
     * コンマ区切りで送信する。
     */
    @SerialName("password")
    val animalPasswordCommaSeparated: String
)
