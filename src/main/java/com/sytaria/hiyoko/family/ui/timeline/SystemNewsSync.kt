/*
 * Emits the given news list to the view model's newsEvents flow.
 */
package com.sytaria.hiyoko.family.ui.timeline

suspend fun TimelineSystemNewsViewModel.syncSystemNews(newsList: List<com.sytaria.hiyoko.shared.domain.news.News>) {
    newsEvents.emit(newsList)
}
