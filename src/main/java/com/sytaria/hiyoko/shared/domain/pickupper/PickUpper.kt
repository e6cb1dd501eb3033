package com.sytaria.hiyoko.shared.domain.pickupper

import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A person registered by a family to pick up its kids.
 */
@Serializable
data class PickUpper(
    @SerialName("id")
    val pickUpperId: Long,
    @SerialName("family_id")
    val pickUpperFamilyId: Long,
    @SerialName("relation")
    val relation: Relationship,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("last_name_kana")
    val lastNameKana: String? = null,
    @SerialName("name")
    val firstName: String? = null,
    @SerialName("kana")
    val firstNameKana: String? = null,
    @SerialName("emergency_phone_number")
    val emergencyPhoneNumber: String? = null,
    @SerialName("disable")
    val disable: Boolean,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
