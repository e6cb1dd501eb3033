/*
 * Count figures that come with a list of updates.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property allPagingCount is read from the all_pending_count key.
 */
@Serializable
internal data class Meta(
    @SerialName("all_count")
    val allCount: Int,
    @SerialName("all_pending_count")
    val allPagingCount: Int,
    @SerialName("count")
    val count: Int,
)
