/*
 * Paging metadata for a survey list: the total count and the returned count.
 */
package com.sytaria.hiyoko.shared.data.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyListMeta(
    @SerialName("all_count")
    val allCount: Int,
    val count: Int,
)
