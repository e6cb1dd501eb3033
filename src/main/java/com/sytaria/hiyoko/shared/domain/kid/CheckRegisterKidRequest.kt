package com.sytaria.hiyoko.shared.domain.kid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps the kid to check under a top-level "kid" key in the request body.
 */
@Serializable
data class CheckRegisterKidRequest(
    @SerialName("kid") val param: CheckRegisterKidRequestParam,
)

/**
 * The kid as the family entered it, checked against the school's registration code.
 */
@Serializable
data class CheckRegisterKidRequestParam(
    @SerialName("code") val registrationCode: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("birth_date") val birthday: String,
    @SerialName("group_id") val classroomId: Long,
)
