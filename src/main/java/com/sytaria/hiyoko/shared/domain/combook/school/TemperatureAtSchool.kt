/*
 * Temperature reading decoded with kotlinx.serialization from the id, organization_id and kid_id
 * keys plus date, time and value. The @Transient combook id is never serialized and defaults to
 * 0L.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園で測定した体温
 */
@Serializable
data class TemperatureAtSchool(
    @SerialName("id")
    val temperatureId: Long,
    @Transient
    val temperatureSchoolCombookId: Long = 0L,
    @SerialName("organization_id")
    val temperatureSchoolId: Long,
    @SerialName("kid_id")
    val temperatureKidId: Long,
    val date: String,
    val time: String,
    val value: Float,
) {
    companion object
}
