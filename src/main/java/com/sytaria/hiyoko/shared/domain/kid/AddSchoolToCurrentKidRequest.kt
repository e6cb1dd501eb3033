package com.sytaria.hiyoko.shared.domain.kid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps the school to add under a top-level "kid" key in the request body.
 */
@Serializable
data class AddSchoolToCurrentKidRequest(
    @SerialName("kid") val param: AddSchoolToCurrentKidParam,
)

/**
 * An existing kid to link to one more school, named by the school's registration code.
 */
@Serializable
data class AddSchoolToCurrentKidParam(
    @SerialName("kid_id") val kidId: Long,
    @SerialName("code") val registrationCode: String,
    @SerialName("birth_date") val birthday: String,
    @SerialName("group_id") val classroomId: Long,
)
