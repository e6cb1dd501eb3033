/*
 * Nests the pick-upper creation parameters under the pickuper key of the serialized object.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePickUpperRequest(
    @SerialName("pickuper")
    val params: CreatePickupperRequestParams,
)
