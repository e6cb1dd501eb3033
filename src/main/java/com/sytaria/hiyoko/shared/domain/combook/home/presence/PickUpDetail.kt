/*
 * Describes one pick-up entry linked to a presence combook by presence_combook_id. It is read from
 * and written to JSON with kotlinx.serialization, and each property maps to a snake_case key.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires only id and presence_combook_id. Any other key may be missing and then falls
 * back to false or null. Time fields stay as unparsed strings.
 */
@Serializable
data class PickUpDetail(
    @SerialName("id")
    val id: Long,
    @SerialName("presence_combook_id")
    val pickUpPresenceCombookId: Long,
    @SerialName("pickup_change")
    val pickupChange: Boolean = false,
    @SerialName("pickuper_type")
    val pickuperType: PickUpperType? = null,
    @SerialName("pickuper_id")
    val pickuperId: Long? = null,
    @SerialName("pickup_user_id")
    val pickupUserId: Long? = null,
    @SerialName("pickuper_first_name")
    val pickuperFirstName: String? = null,
    @SerialName("pickuper_last_name")
    val pickuperLastName: String? = null,
    @SerialName("pickup_time")
    val pickupTime: String? = null,
    @SerialName("confirm_teacher_id")
    val confirmTeacherId: Long? = null,
    @SerialName("confirmed_at")
    val confirmedAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("pickuper")
    val pickUpper: PickUpper? = null
)
