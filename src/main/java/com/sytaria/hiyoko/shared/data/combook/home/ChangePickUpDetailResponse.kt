/*
 * Wraps the PickUpDetail that is read from the pickup_detail key of the serialized object.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePickUpDetailResponse(
    @SerialName("pickup_detail")
    val params: PickUpDetail,
)
