/*
 * Runs systemNewsUseCase with default NewsPageParams, then calls either triggerError or
 * onSystemNews with the id passed in, not the fetched result.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.news.NewsPageParams

suspend inline fun TimelineSystemNewsViewModel.handleSystemNewsResult(id: Long) =
    systemNewsUseCase.executeWithDispatcher(NewsPageParams())
        .fold(::triggerError) { onSystemNews(id) }
