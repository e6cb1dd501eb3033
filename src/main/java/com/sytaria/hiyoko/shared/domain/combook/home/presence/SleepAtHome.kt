/*
 * Holds one sleep period for a presence combook. All four JSON keys are required, and the times
 * stay raw strings.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SleepAtHome(
    @SerialName("id")
    val sleepId: Long,
    @SerialName("presence_combook_id")
    val sleepPresenceCombookId: Long,
    @SerialName("sleep_from")
    val sleepFrom: String,
    @SerialName("sleep_to")
    val sleepTo: String
)
