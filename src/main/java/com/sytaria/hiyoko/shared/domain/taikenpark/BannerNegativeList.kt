/*
 * Decodes a JSON object whose "list" array holds Long values; a missing list gives an empty one.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerNegativeList(
    @SerialName("list") val negativeList: List<Long> = emptyList(),
)
