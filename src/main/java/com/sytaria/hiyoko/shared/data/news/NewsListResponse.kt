/*
 * Decodes one page of news from system_announcements, plus the Meta counts that decide whether
 * paging ends.
 */
package com.sytaria.hiyoko.shared.data.news

import com.sytaria.hiyoko.shared.domain.news.News
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsListResponse(
    @SerialName("system_announcements") val newsList: List<News>,
    val meta: Meta
)
