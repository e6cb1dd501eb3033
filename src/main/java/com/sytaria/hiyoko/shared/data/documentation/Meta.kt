/*
 * Holds two list counts decoded from the JSON keys all_count and count.
 */
package com.sytaria.hiyoko.shared.data.documentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("all_count") val allCount: Int,
    @SerialName("count") val count: Int
)
