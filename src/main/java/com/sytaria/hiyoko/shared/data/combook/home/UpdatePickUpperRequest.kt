/*
 * Request body that serializes the pick-upper parameters under the key pickuper.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePickUpperRequest(
    @SerialName("pickuper")
    val params: UpdatePickUpperRequestParams,
)
