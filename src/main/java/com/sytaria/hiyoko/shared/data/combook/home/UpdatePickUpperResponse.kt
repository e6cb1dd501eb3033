/*
 * Decodes a response whose "pickuper" key holds one PickupperResponse, exposed as params.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePickUpperResponse(
    @SerialName("pickuper")
    val params: PickupperResponse,
)
