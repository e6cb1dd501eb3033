/*
 * Serializable toilet entry tied to a presence combook, time kept unparsed.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.ToiletCondition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload without a condition key decodes as NORMAL; default Json settings omit NORMAL when
 * encoding.
 */
@Serializable
data class ToiletAtHome(

    @SerialName("id")
    val toiletId: Long,

    @SerialName("presence_combook_id")
    val toiletPresenceCombookId: Long,

    @SerialName("time")
    val time: String,

    @SerialName("condition")
    val condition: ToiletCondition = ToiletCondition.NORMAL,

    )
