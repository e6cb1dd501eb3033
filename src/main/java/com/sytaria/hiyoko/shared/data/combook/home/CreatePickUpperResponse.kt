/*
 * Reads the PickupperResponse from the pickuper key of the serialized object.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePickUpperResponse(
    @SerialName("pickuper")
    val params: PickupperResponse,
)
