/*
 * Holds a new pickupper's relation, last and first name and emergency phone number, serialized
 * under snake_case JSON keys.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePickupperRequestParams(
    @SerialName("relation")
    val relation: Relationship,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("emergency_phone_number")
    val phoneNumber: String
)
