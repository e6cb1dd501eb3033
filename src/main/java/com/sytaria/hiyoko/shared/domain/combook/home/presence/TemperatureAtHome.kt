/*
 * Serializable temperature reading tied to a presence combook; time stays a raw string and value a
 * Float, as sent.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TemperatureAtHome(
    @SerialName("id")
    val temperatureId: Long,
    @SerialName("presence_combook_id")
    val temperaturePresenceCombookId: Long,
    @SerialName("time")
    val time: String,
    @SerialName("value")
    val value: Float,
)
