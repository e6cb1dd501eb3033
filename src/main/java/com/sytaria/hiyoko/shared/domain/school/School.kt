package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class School(
    @SerialName("id")
    val schoolId: Long,
    @SerialName("name")
    val schoolName: String,
) {
    /** The school's name (the billing history title reads it under this name). */
    val name: String get() = schoolName

    /** The school's id, under its short name. */
    val id: Long get() = schoolId
}
