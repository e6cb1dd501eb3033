/*
 * Decodes pickup people from the pickupers key; an absent key yields an empty list.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupperResponse(
    @SerialName("pickupers") val pickupperList: List<PickUpper> = emptyList(),
)
