package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListLambda
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.news.NewsRepositoryUseCase
import com.sytaria.hiyoko.shared.domain.news.ObserveLatestNewsIdUseCase
import com.sytaria.hiyoko.shared.domain.news.SaveNewsIdUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Holds the system news state for the timeline; the use cases save and observe the last news ID.
 */
class TimelineSystemNewsViewModel(
    val systemNewsUseCase: NewsRepositoryUseCase,
    val updatePreviousSystemNewsIdUseCase: SaveNewsIdUseCase,
    val getPreviousSystemNewsIdUseCase: ObserveLatestNewsIdUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    // システムお知らせ表示に関する状態
    val _currentNews = MutableStateFlow<News?>(null)
    val currentNews get() = _currentNews
    /**
     * Keeps the last list only, so a loader started after it was emitted still reads it.
     */
    val newsEvents = MutableSharedFlow<List<News>>(replay = 1)
    /**
     * At most one pending news job and one collection job are kept, so a restart can cancel them
     * first.
     */
    var pendingNewsJob: Job? = null
    private var collectionJob: Job? = null

    /** Checks for system news now and every ten minutes after. */
    fun restartRepeatedChecksJob() {
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch(dispatcher) {
            flow { emit(Unit); emitPeriodically() }.collect { requestSystemNews() }
        }
    }

    /** Shows the newest system news unless its id is [id], the one last dismissed. */
    fun onSystemNews(id: Long) {
        SurveyListLambda(1, this)(id)
    }

    fun triggerError(errors: List<AppError>) {
        _currentNews.value = null
    }

    companion object
}
