/*
 * Unwraps a single news item from the system_announcement JSON field of a detail response.
 */
package com.sytaria.hiyoko.shared.data.news

import com.sytaria.hiyoko.shared.domain.news.News
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsDetailResponse(
    @SerialName("system_announcement") val news: News,
)
