/*
 * Holds the timeline screen's state as flows and channels and starts its background work. On
 * creation it follows the logged-in user id and switches to that user's family and selected ids. A
 * failed result becomes a toolbar message; a successful one goes to SurveyListLambda as a family
 * and ids pair. It calls the injected restartRepeatedChecksJob lambda at each restart and on each
 * refresh request.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListLambda
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.notification.Notification
import com.sytaria.hiyoko.shared.domain.timeline.KidTimelineEventPagingUseCase
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle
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
 * Needed for flatMapLatest, which kotlinx.coroutines marks as experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TimelineViewModel(
    val getJustFamilyAndSelectedIdsUseCase: ObserveSettingsFlowUseCase,
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val timelineEventsOfFamilyUseCase: TimelineEventPagingUseCase,
    val timelineEventsOfKidUseCase: KidTimelineEventPagingUseCase,
    val familyByIdUseCase: FetchCurrentFamilyUseCase,
    val attendanceUseCase: AttendanceUseCase,
    val appVersionUseCase: RepositoryCall,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val dispatcher: CoroutineDispatcher,
    val restartRepeatedChecksJob: () -> Unit,
) : BaseViewModel() {

    var isInitialLoad = false

    var latestRequestId = -1L
    /**
     * Running work is kept in these fields so it can be cancelled; cancelJobsAndRestart cancels
     * five of them, all but appVersionJob.
     */
    var newsJob: Job? = null
    private var kidJob: Job? = null
    var attendanceJob: Job? = null
    private var appVersionJob: Job? = null
    var pagingJob: Job? = null
    private var selectedIdsJob: Job? = null

    /** The family's kids last loaded, to pair each event with its kid. */
    var cachedKidList: List<KidWithKidIconAndSchool> = emptyList()
    /**
     * Starts at IDLE; updateStatus replaces it.
     */
    val paginationState = MutableStateFlow(TimelinePaginationState.IDLE)

    /**
     * Every id starts at -1 until a selection is stored.
     */
    val selectedIdsState = MutableStateFlow(SelectedIds(-1L, -1L, -1L))
    /**
     * Rendezvous channel: send suspends until the init collector takes the request, and
     * collectLatest cancels a handler that is still running when the next request arrives.
     */
    private val refreshRequestChannel = Channel<Unit>(Channel.RENDEZVOUS)
    /** Each selection the screen is to load, handed to the screen's collector. */
    val refreshChannel = Channel<SelectedIds>(Channel.RENDEZVOUS)
    // タイムラインのページング結果
    val pagingDataState = MutableStateFlow(PagingData.empty<TimelineEventKidBundle>())
    /**
     * Returns pagingDataState itself. It starts as empty paging data, so the list has something to
     * show before the first load.
     */
    val pagingDataFlow get() = pagingDataState
    // ツールバー表示用の状態（エラーメッセージ、子ども情報、ID）
    val toolbarState = MutableStateFlow<Triple<String?, KidWithKidIconAndSchool?, Long?>?>(null)

    /**
     * Has no replay or buffer: a list emitted while nothing collects is lost, and emit waits for
     * any active collectors.
     */
    val eventsFlow = MutableSharedFlow<List<TimelineEvent>?>()
    /**
     * Stays at Loading until handleAttendanceEnabledKids sets a Success.
     */
    val _attendanceIconState = MutableStateFlow<AttendanceIconUiState>(AttendanceIconUiState.Loading)
    val attendanceIconState get() = _attendanceIconState
    /**
     * Read through receiveAsFlow, so each notification reaches only one collector, and send waits
     * until it is taken.
     */
    val kidSelectionChannel = Channel<Notification>(Channel.RENDEZVOUS)
    val kidSelectionFlow = kidSelectionChannel.receiveAsFlow()

    /**
     * Family selection flags follow the same one-receiver, rendezvous pattern.
     */
    val familySelectionChannel = Channel<Boolean>(Channel.RENDEZVOUS)
    val familySelectionFlow = familySelectionChannel.receiveAsFlow()

    val isRefreshing = MutableStateFlow(false)

    /**
     * Runs after every property above is set, because Kotlin initializes in declaration order;
     * cancelJobsAndRestart needs those flows and channels to exist already.
     */
    init {
        cancelJobsAndRestart()

        viewModelScope.launch {
            refreshRequestChannel.receiveAsFlow()
                .collectLatest {
                    restartRepeatedChecksJob()
                }
        }
    }

    private fun launchAttendanceJob(items: List<*>) {
        attendanceJob = viewModelScope.launch {
        }
    }

    /**
     * Cancels before launching, so a restart does not leave two selection chains running.
     */
    fun cancelJobsAndRestart() {
        selectedIdsJob?.cancel()
        newsJob?.cancel()
        kidJob?.cancel()
        attendanceJob?.cancel()
        pagingJob?.cancel()
        // Stored so the next call cancels this chain first.
        selectedIdsJob = viewModelScope.launch {
            // The first distinctUntilChanged stops a repeated user id from restarting the settings
            // flow, and flatMapLatest cancels the old flow when the id changes. The three ids are
            // read in the order school, kid, family and passed as SelectedIds(family, school,
            // kid), so (1, 2, 3) becomes SelectedIds(3, 1, 2).
            getLoggedInUserIdUseCase(Unit)
                .distinctUntilChanged()
                .flatMapLatest { LoadResultErrorHandler(this@TimelineViewModel); getJustFamilyAndSelectedIdsUseCase(Unit) }
                .distinctUntilChanged()
                .collect { result ->
                    result.fold(::triggerError) { (justFamily, ids) ->
                        SurveyListLambda(2, this@TimelineViewModel)(justFamily to ids.let { (school, kid, family) -> SelectedIds(family, school, kid) })
                    }
                }
        }

        // The repeated checks restart together with the selection chain.
        restartRepeatedChecksJob()
    }

    /** Shows the first error in the toolbar. */
    fun triggerError(error: List<AppError>) {
        // An empty list gives Triple(null, null, null), which bindTimelineToolbar shows as the
        // unregistered kid and school text.
        toolbarState.value = Triple(error.firstOrNull()?.toString(), null, null)
    }

    fun updateStatus(status: TimelinePaginationState) {
        // Collectors of a StateFlow do not see a value equal to the current one again.
        paginationState.value = status
    }

    /** Pages the family's timeline, each event with its kid from [entries]. */
    fun addAllEntries(entries: List<KidWithKidIconAndSchool>) {
        // familyId is read when the coroutine runs, not when addAllEntries is called.
        viewModelScope.launch { TimelineListLoader(this@TimelineViewModel, selectedIdsState.value.familyId, entries) }
    }

    /** Shows the attendance icon when a kid of the result's families attends a school. */
    fun handleAttendanceEnabledKids(result: Any?) {
        // Any value that is not a non-empty list hides the icon; a list with one item shows it.
        _attendanceIconState.value = AttendanceIconUiState.Success(
            if ((result as? List<*>).isNullOrEmpty()) AttendanceIconVisibilityState.INVISIBLE
            else AttendanceIconVisibilityState.VISIBLE
        )
    }

    companion object
}
