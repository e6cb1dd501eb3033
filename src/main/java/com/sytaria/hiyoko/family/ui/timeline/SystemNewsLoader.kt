package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.CoroutineScope

/** Puts the newest system news on the banner unless it is the one with [id]. */
class SystemNewsLoader(
    private val viewModel: TimelineSystemNewsViewModel,
    private val id: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val latest = viewModel.newsEvents.replayCache.lastOrNull()?.firstOrNull()
        viewModel._currentNews.value = latest?.takeIf { it.newsId != id }
    }
}
