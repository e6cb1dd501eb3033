package com.sytaria.hiyoko.shared.domain.combook.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園で飲んだミルク
 */
@Serializable
data class MilkAtSchool(
    @SerialName("id")
    val milkId: Long,
    @Transient
    val milkSchoolCombookId: Long = 0L,
    @SerialName("organization_id")
    val milkSchoolId: Long,
    @SerialName("kid_id")
    val milkKidId: Long,
    val date: String,
    val time: String,
    val quantity: Int,
)
