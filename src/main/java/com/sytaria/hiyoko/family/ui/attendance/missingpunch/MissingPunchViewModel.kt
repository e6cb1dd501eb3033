/*
 * Holds the missing-punch screen's state as flows and builds the list rows from kids and
 * attendances. uiState drives what the fragment shows, editedPunches gathers the times the user
 * picked, and families keeps the built rows, from which familiesFlow derives whether any punch has
 * a time. Loading starts in init on the injected dispatcher. handleAttendanceList emits a kid
 * header followed by its missing arrival and leave rows for each kid in pendingRequests, so
 * pendingRequests must be filled before it runs. Messages and applied-batch events are one-shot
 * channel deliveries, and the use cases are exposed as internal properties to code in this module.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceReadTimelineRecorder
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.family.ui.mapper.attendance.AttendanceMapper.toAttendanceVo
import com.sytaria.hiyoko.shared.domain.attendance.Attendance
import com.sytaria.hiyoko.family.ui.vo.attendance.PunchType
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidByIdUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MissingPunchViewModel internal constructor(
    internal val dispatcher: CoroutineDispatcher,
    internal val attendanceUseCase: TimelineEventRecorder,
    internal val attendanceCountUseCase: AttendanceUseCase,
    internal val familyListUseCase: UpdateFamilyFlagUseCase,
    internal val kidWithSchoolsListUseCase: KidByIdUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val attendanceUpdateUseCase: AttendanceReadTimelineRecorder,
    internal val familyId: Long,
) : BaseViewModel() {
    /**
     * Starts as Loading, so the fragment's first collection shows the progress bar while the load
     * from init runs.
     */
    val uiState = MutableStateFlow<MissingAttendanceUiState>(MissingAttendanceUiState.Loading)
    /**
     * Holds only punches the user changed, at most one per attendanceId and punchType as enforced by the
     * fragment.
     */
    val editedPunches = MutableStateFlow<List<MissingPunchItem.Punch>>(emptyList())
    val punchItems = ArrayList<MissingPunchItem>()
    /**
     * A rendezvous channel: each send waits for the fragment's collector, and each id goes to a
     * single receiver.
     */
    private val messageChannel = Channel<Int>()
    val messageFlow = messageChannel.receiveAsFlow()

    // The list as loaded and edited, and whether any punch in it has a time to apply.
    val families = MutableStateFlow<List<MissingPunchItem>>(emptyList())
    /**
     * Shared eagerly, so the value stays current with no collector; for example, rows Kid, Punch
     * with null time, Punch at 10:00 give true, and a freshly built list, whose punches all have
     * null time, gives false.
     */
    val familiesFlow: StateFlow<Boolean> = families
        .map { list -> list.any { it is MissingPunchItem.Punch && it.time != null } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // Each applied batch sends one event.
    val events = Channel<Unit>()
    val eventFlow = events.receiveAsFlow()
    val pendingRequests = ArrayList<KidWithKidIconAndSchool>()

    init {
        // The load begins as soon as the view model is created, before any fragment collects
        // uiState.
        viewModelScope.launch(dispatcher) { loadInitialState() }
    }

    @Suppress("UNCHECKED_CAST")
    fun getKidWithSchoolsListAllFamily(families: Any?) {
        // The cast is unchecked and sits inside the coroutine, so an argument that is not a List
        // fails there with ClassCastException, not at this call.
        viewModelScope.launch(dispatcher) { loadAllFamilies(families as List<Family>) }
    }

    // Each kid with missing punches gets a header row, then one row per missing arrival or leave.
    @Suppress("UNCHECKED_CAST")
    fun handleAttendanceList(attendances: Any?) {
        // Rows follow pendingRequests order and then attendance order. For a kid with one dated
        // attendance lacking only a leave time and another lacking both times, this yields the
        // header plus three punch rows with null time; a kid whose attendances are all complete or
        // undated gets no header at all.
        val items = pendingRequests.flatMap { kid ->
            val punches = (attendances as List<Attendance>).map { it.toAttendanceVo() }
                .filter { it.attendanceKidId == kid.kidId && it.date != null }
                .flatMap { attendance ->
                    listOfNotNull(
                        MissingPunchItem.Punch(attendance.id, attendance.date!!, PunchType.ARRIVAL, null)
                            .takeIf { attendance.arrivalTime == null },
                        MissingPunchItem.Punch(attendance.id, attendance.date!!, PunchType.LEAVE, null)
                            .takeIf { attendance.leaveTime == null },
                    )
                }
            if (punches.isEmpty()) emptyList()
            else listOf(MissingPunchItem.Kid(kid.name.orEmpty(), kid.school?.schoolName.orEmpty())) + punches
        }
        // families and uiState receive the same list, so familiesFlow and the adapter see
        // identical rows.
        families.value = items
        uiState.value = MissingAttendanceUiState.Success(items)
    }

    fun refreshData() {
        // Launched on the injected dispatcher in the view model scope, so it keeps running across
        // view recreation.
        viewModelScope.launch(dispatcher) { ObservePunchesJob(this@MissingPunchViewModel)() }
    }

    // 編集済みの打刻があるかどうか
    val isEdited: StateFlow<Boolean> = editedPunches
        .map { it.isNotEmpty() }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false)

    /**
     * Internal alias that forwards to showError.
     */
    internal fun postError(errors: List<AppError>) = showError(errors)

    /**
     * Replaces whatever state was current, so uiState no longer holds the Success list, though the
     * adapter keeps the rows it was last given.
     */
    fun showError(errors: List<AppError>) {
        // The false flag is passed for every error raised here; the list keeps what it showed.
        uiState.value = MissingAttendanceUiState.Error(errors, false)
    }

    companion object {
        /**
         * Each create call builds a new MissingPunchViewModelProviderFactory from the assisted
         * factory and familyId and forwards to it.
         */
        fun provideFactory(
            assistedFactory: MissingPunchViewModelFactory,
            familyId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MissingPunchViewModelProviderFactory(assistedFactory, familyId).create(modelClass)
        }
    }
}

/**
 * Lets the fragment's pull-to-refresh rerun the initial load; the caller chooses the dispatcher.
 */
internal suspend fun loadAttendanceList(viewModel: MissingPunchViewModel) = viewModel.loadInitialState()
