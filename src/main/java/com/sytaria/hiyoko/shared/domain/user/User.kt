package com.sytaria.hiyoko.shared.domain.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A parent account; stored in the User table under the same property names.
 */
@Serializable
data class User(
    @SerialName("id")
    val userId: Long,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("first_name_kana")
    val firstNameKana: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("last_name_kana")
    val lastNameKana: String? = null,
    val email: String? = null,
    val disable: Int? = null,
    @SerialName("is_activated")
    val isActivated: Int? = null,
    val emergency: Int? = null,
    @SerialName("emergency_phone_number")
    val emergencyPhoneNumber: String? = null,
    @SerialName("phone_number_1")
    val phoneNumber1: String? = null,
    @SerialName("phone_number_2")
    val phoneNumber2: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
