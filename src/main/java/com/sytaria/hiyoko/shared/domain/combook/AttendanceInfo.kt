package com.sytaria.hiyoko.shared.domain.combook

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The school's note on a home combook that the pick-up changed.
 */
@Serializable
data class AttendanceInfo(
    @SerialName("id")
    val id: Long,
    @SerialName("pickup_changed")
    val isPickupChanged: Boolean = false,
)
