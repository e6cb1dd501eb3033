/*
 * Serializable body of a kid registration whose properties map to snake_case keys, for example
 * classroomId written as "group_id".
 */
package com.sytaria.hiyoko.shared.domain.kid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KidRegistration (
    @SerialName("code") val registrationCode: String,
    @SerialName("first_name") val kidFirstName: String,
    @SerialName("birth_date") val birthday: String,
    @SerialName("group_id") val classroomId: Long,
)
