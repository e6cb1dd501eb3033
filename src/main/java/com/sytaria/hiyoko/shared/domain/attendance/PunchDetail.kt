/*
 * Carries a punch as its type plus an hour and minute, serialized with kotlinx.serialization.
 */
package com.sytaria.hiyoko.shared.domain.attendance

import com.sytaria.hiyoko.shared.data.serializer.PunchTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is non-null. The JSON key id fills attendanceId, and PunchTypeSerializer handles
 * attendance_type.
 */
@Serializable
data class PunchDetail(
    @SerialName("id")
    val attendanceId: Long,
    @SerialName("attendance_type")
    @Serializable(with = PunchTypeSerializer::class)
    val attendanceType: PunchType,
    @SerialName("hour")
    val hour: Int,
    @SerialName("minute")
    val minute: Int
)
