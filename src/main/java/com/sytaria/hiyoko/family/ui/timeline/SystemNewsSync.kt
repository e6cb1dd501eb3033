package com.sytaria.hiyoko.family.ui.timeline

internal suspend fun TimelineSystemNewsViewModel.syncSystemNews(newsList: List<com.sytaria.hiyoko.shared.domain.news.SystemNews>) {
    // Suspends until the news flow accepts the list, so a full buffer delays the caller.
    newsEvents.emit(newsList)
}
