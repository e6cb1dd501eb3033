/*
 * Serializable request body that nests the pickup change parameters under the "pickup_detail" key.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePickUpDetailRequest(
    @SerialName("pickup_detail")
    val params: ChangePickUpDetailRequestParams
)
