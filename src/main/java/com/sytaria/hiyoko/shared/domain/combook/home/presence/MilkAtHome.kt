package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ミルクのリソース。 */
@Serializable
data class MilkAtHome(
    /** ID。 */
    @SerialName("id")
    val milkId: Long,
    /** 紐づく連絡帳のID。 */
    @SerialName("presence_combook_id")
    val milkPresenceCombookId: Long,
    /** 時刻の文字列。 */
    @SerialName("time")
    val time: String,
    /** 量。 */
    @SerialName("amount")
    val quantity: Int,
)
