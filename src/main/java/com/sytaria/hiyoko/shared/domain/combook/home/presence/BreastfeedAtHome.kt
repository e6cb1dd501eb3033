/*
 * Serializable record of one at-home breastfeed entry, mapping JSON keys id and
 * presence_combook_id to its identifiers, with an optional time.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreastfeedAtHome(
    @SerialName("id")
    val breastfeedId: Long,
    @SerialName("presence_combook_id")
    val breastfeedCombookId: Long,
    val time: String? = null
) {
    companion object
}
