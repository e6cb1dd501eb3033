/*
 * Sleep record decoded with kotlinx.serialization, mapping JSON keys such as organization_id and
 * sleep_from onto prefixed properties. The @Transient combook id is never serialized and stays 0L
 * unless it is set in code.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園で寝た時間
 */
@Serializable
data class SleepAtSchool(
    @SerialName("id")
    val sleepId: Long,
    @Transient
    val sleepSchoolCombookId: Long = 0L,
    @SerialName("organization_id")
    val sleepSchoolId: Long,
    @SerialName("kid_id")
    val sleepKidId: Long,
    val date: String,
    @SerialName("sleep_from")
    val sleepFrom: String,
    @SerialName("sleep_to")
    val sleepTo: String,
) {
    companion object
}
