/*
 * Holds the paging counts from JSON; paging ends once count reaches all_count.
 */
package com.sytaria.hiyoko.shared.data.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("all_count") val allCount: Int,
    val count: Int
)
