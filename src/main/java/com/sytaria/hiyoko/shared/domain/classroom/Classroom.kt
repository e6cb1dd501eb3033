package com.sytaria.hiyoko.shared.domain.classroom

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A class of a school; the JSON calls it a group.
 */
@Serializable
data class Classroom(
    @SerialName("id")
    val classroomId: Long,
    @SerialName("organization_id")
    val classSchoolId: Long,
    val name: String,
    val year: Int,
)
