package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.news.NewsRepositoryUseCase
import com.sytaria.hiyoko.shared.domain.news.ObserveLatestNewsIdUseCase
import com.sytaria.hiyoko.shared.domain.news.SaveNewsIdUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the system news state for the timeline; the use cases save and observe the last news ID.
 */
class TimelineSystemNewsViewModel(
    private val systemNewsUseCase: NewsRepositoryUseCase,
    private val updatePreviousSystemNewsIdUseCase: SaveNewsIdUseCase,
    private val getPreviousSystemNewsIdUseCase: ObserveLatestNewsIdUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    // システムお知らせ表示に関する状態
    private val currentNews = MutableStateFlow<News?>(null)
    /**
     * SharedFlow with no replay, so events emitted while nothing collects are not kept.
     */
    private val newsEvents = MutableSharedFlow<Event>()
    /**
     * At most one pending news job and one collection job are kept, so a restart can cancel them
     * first.
     */
    private var pendingNewsJob: Job? = null
    private var collectionJob: Job? = null

    companion object
}
