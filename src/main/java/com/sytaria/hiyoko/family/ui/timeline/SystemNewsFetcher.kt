/*
 * Clears _currentNews so observers see null first, then passes the id to
 * updatePreviousSystemNewsIdUseCase and ignores its result.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.news.NewsDetailParams

suspend fun TimelineSystemNewsViewModel.fetchSystemNews(id: Long) {
    _currentNews.value = null
    updatePreviousSystemNewsIdUseCase.executeWithDispatcher(NewsDetailParams(id))
}
