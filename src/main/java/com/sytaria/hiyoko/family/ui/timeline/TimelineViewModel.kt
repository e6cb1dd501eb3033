package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.KidTimelineEventPagingUseCase
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventPagingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Needed because flatMapLatest is still experimental in kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TimelineViewModel(
    private val getJustFamilyAndSelectedIdsUseCase: ObserveSettingsFlowUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val timelineEventsOfFamilyUseCase: TimelineEventPagingUseCase,
    private val timelineEventsOfKidUseCase: KidTimelineEventPagingUseCase,
    private val familyByIdUseCase: FetchCurrentFamilyUseCase,
    private val attendanceUseCase: AttendanceUseCase,
    private val appVersionUseCase: RepositoryCall,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val dispatcher: CoroutineDispatcher,
    private val restartRepeatedChecksJob: () -> Unit,
) : BaseViewModel() {

    /**
     * Public and mutable so the screen can flag the first load itself.
     */
    var isInitialLoad = false

    /**
     * -1 means no request has been made yet; real request IDs are compared against it.
     */
    private var latestRequestId = -1L
    private var newsJob: Job? = null
    private var kidJob: Job? = null
    private var attendanceJob: Job? = null
    private var appVersionJob: Job? = null
    private var pagingJob: Job? = null
    private var selectedIdsJob: Job? = null

    /**
     * All three IDs start at -1 as a "nothing selected yet" value until the settings flow emits.
     */
    private val selectedIdsState = MutableStateFlow(SelectedIds(-1L, -1L, -1L))
    /**
     * Rendezvous: a send suspends until the refresh collector takes it, so refresh requests are
     * not buffered.
     */
    private val refreshChannel = Channel<Unit>(Channel.RENDEZVOUS)
    // タイムラインのページング結果
    private val pagingDataState = MutableStateFlow(PagingData.empty<TimelineEventRecord>())
    // ツールバー表示用の状態（エラーメッセージ、子ども情報、ID）
    val toolbarState = MutableStateFlow<Triple<String?, KidWithKidIconAndSchool?, Long?>?>(null)

    private val eventsFlow = MutableSharedFlow<Event>()
    private val attendanceIconState = MutableStateFlow<AttendanceIconUiState>(AttendanceIconUiState.Loading)
    /**
     * receiveAsFlow delivers each selection signal to only one collector, unlike a SharedFlow.
     */
    private val kidSelectionChannel = Channel<Unit>(Channel.RENDEZVOUS)
    val kidSelectionFlow = kidSelectionChannel.receiveAsFlow()

    private val familySelectionChannel = Channel<Unit>(Channel.RENDEZVOUS)
    val familySelectionFlow = familySelectionChannel.receiveAsFlow()

    private val isRefreshing = MutableStateFlow(false)

    init {
        // Starts the ID observation before the refresh collector is registered.
        cancelJobsAndRestart()

        viewModelScope.launch {
            refreshChannel.receiveAsFlow()
                .collectLatest {
                    // collectLatest cancels an unfinished restart when a new refresh arrives.
                    restartRepeatedChecksJob()
                }
        }
    }

    private fun launchAttendanceJob(items: List<*>) {
        attendanceJob = viewModelScope.launch {
        }
    }

    /**
     * Cancels every running job before relaunching, so that two ID observers never run at once.
     */
    fun cancelJobsAndRestart() {
        selectedIdsJob?.cancel()
        newsJob?.cancel()
        kidJob?.cancel()
        attendanceJob?.cancel()
        pagingJob?.cancel()
        selectedIdsJob = viewModelScope.launch {
            getLoggedInUserIdUseCase()
                .distinctUntilChanged()
                .flatMapLatest { getJustFamilyAndSelectedIdsUseCase() }
                .distinctUntilChanged()
                .collect()
        }

        restartRepeatedChecksJob()
    }

    companion object
}
