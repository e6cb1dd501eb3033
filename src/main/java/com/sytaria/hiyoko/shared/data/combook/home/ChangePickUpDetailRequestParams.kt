/*
 * Holds the fields for changing a pick-up detail; only the two ids are required, and the rest
 * default to null.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from the serialized keys: schoolId maps to organization_id and
 * homeCombookId maps to parent_combook_id.
 */
@Serializable
data class ChangePickUpDetailRequestParams(
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("parent_combook_id")
    val homeCombookId: Long,
    @SerialName("pickuper_type")
    val pickuperType: PickUpperType? = null,
    @SerialName("pickuper_id")
    val pickuperId: Long? = null,
    @SerialName("pickup_user_id")
    val pickupUserId: Long? = null,
    @SerialName("pickup_time")
    val pickupTime: String? = null,
)
