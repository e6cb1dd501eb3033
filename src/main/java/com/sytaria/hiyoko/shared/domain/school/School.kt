package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class School(
    @SerialName("id")
    val schoolId: Long,
    @SerialName("name")
    val schoolName: String,
)
