/*
 * Holds the home presence combook screen's state as a combook VO, its settings and a ui state.
 * Creation starts loadInitialSettings, which stores the selected kid ids and passes them on to the
 * loader. loadPresenceCombook resets everything to Loading and then loads either initial settings
 * or a stored combook by id. Settings arrive through loadSettings, which stores them and sets
 * Success; every failure goes through showError and sets Error. The exposed flows combine the
 * combook with its settings and drop any field whose setting is off.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook as PresenceCombookVO
import com.sytaria.hiyoko.shared.domain.appversion.AppVersionUseCase
import com.sytaria.hiyoko.shared.domain.combook.GetCombookValidationUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ClearPresenceFlagUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.CreatePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetCombookInitialSettingsUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetDisplaySaveInitialValueDialogUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetMilkAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SavePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase
import com.sytaria.hiyoko.shared.domain.common.KidIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.GetSelectedFamilySchoolKidIdsUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassroomsUseCase
import com.sytaria.hiyoko.shared.util.CrashlyticsReporter
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdQueryParams
import java.time.LocalDateTime
import com.sytaria.hiyoko.shared.util.schoolYear
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt builds this class; dependencies that are internal or public can be reached from outside it,
 * such as latestVersionUseCase, which PresenceCombookRequestInvoker calls directly.
 */
@HiltViewModel
class PresenceCombookViewModel @Inject internal constructor(
    internal val dispatcher: CoroutineDispatcher,
    internal val presenceCombookUseCase: GetMilkAtHomeUseCase,
    internal val presenceCombookSettingUseCase: PresenceCombookSettingUseCase,
    internal val getSelectedFamilySchoolKidIdsUseCase: GetSelectedFamilySchoolKidIdsUseCase,
    private val kidWithClassroomsUseCase: KidWithClassroomsUseCase,
    private val createPresenceCombookUseCase: CreatePresenceCombookUseCase,
    internal val updatePresenceCombookUseCase: SavePresenceCombookUseCase,
    private val minVersionUseCase: AppVersionUseCase,
    val latestVersionUseCase: AppVersionUseCase,
    private val appUpdateUseCase: AppVersionUseCase,
    private val getCombookValidationUseCase: GetCombookValidationUseCase,
    internal val getCombookInitialSettingsUseCase: GetCombookInitialSettingsUseCase,
    internal val updateDisplaySaveInitialValueDialogUseCase: ClearPresenceFlagUseCase,
    private val getDisplaySaveInitialValueDialogUseCase: GetDisplaySaveInitialValueDialogUseCase,
    internal val saveInitialSettingUseCase: PresenceCombookUseCase,
    private val crashlyticsReporter: CrashlyticsReporter,
) : BaseViewModel() {

    /**
     * Must be assigned before it is first read; reading a lateinit property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestParam: RequestParam

    /**
     * Set only after a stored combook loads successfully in loadPresenceCombookDetail; reading it
     * before then throws.
     */
    lateinit var presenceCombook: PresenceCombook

    /**
     * The editable combook. Every loadPresenceCombook resets it to an empty VO that keeps only the
     * date, and each setter replaces it with a copy changed in one field.
     */
    internal val presenceCombookState = MutableStateFlow(PresenceCombookVO())

    /**
     * Null until settings are first set. Both combined flows read null as default
     * PresenceCombookSettings(), and loadPresenceCombook resets it to defaults, not to null.
     */
    internal val presenceCombookSettingsState =
        MutableStateFlow<PresenceCombookSettings?>(value = null)

    /**
     * Goes to Loading in loadPresenceCombook, then to Success in loadSettings or to Error in
     * showError.
     */
    internal val uiState = MutableStateFlow<PresenceCombookUiState>(PresenceCombookUiState.Default)

    val message = MutableStateFlow(EmptyMessage.NONE)

    /** The crash logger (InitialSettingsErrorLogger). */
    internal val logger get() = crashlyticsReporter

    /** Creates a combook (PresenceCombookParams2). */
    internal suspend fun createPresenceCombook(params: Any?) = createPresenceCombookUseCase.executeWithDispatcher(params)

    /** The errors of each Error ui state. */
    val errors = uiState.filterIsInstance<PresenceCombookUiState.Error>().map { it.errorList }

    /**
     * True after a loadPresenceCombook call with id -1, which takes the initial-settings path;
     * false after a call that loads a stored combook.
     */
    internal var isFirstLoad = true
    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a collector takes
     * the value. receiveAsFlow hands each value to only one collector.
     */
    internal val loadRequests = Channel<Long>()
    internal val loadRequestsFlow = loadRequests.receiveAsFlow()
    internal val timeRequests = Channel<Boolean>()
    internal val timeRequestsFlow = timeRequests.receiveAsFlow()
    /**
     * Holds -1 in each id until the selected ids are read; loadCombookSettings takes kidId from
     * here.
     */
    internal val kidIdsState = MutableStateFlow(
        value = KidIds(-1L, -1L, -1L)
    )
    internal val kidRequests = Channel<PresenceCombookState>()
    internal val kidRequestsFlow = kidRequests.receiveAsFlow()

    /**
     * Pairs the combook with its settings and uses default settings while none are set.
     * WhileSubscribed stops the upstream once the last collector has been gone for the timeout;
     * the last value is kept.
     */
    internal val presenceCombookAndSettings = presenceCombookState.combine(
        presenceCombookSettingsState,
    ) { presenceCombookState, presenceCombookSetting ->
        PresenceCombookAndSettings(
            presenceCombookState,
            presenceCombookSetting ?: PresenceCombookSettings(),
        )
    }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = PresenceCombookAndSettings(
                presenceCombook = PresenceCombookVO(),
                settings = PresenceCombookSettings(),
            ),
        )

    /**
     * Uses the same two sources, but first nulls every field whose setting is off, then converts
     * the result with toVO. It emits an empty list until the upstream first emits.
     */
    val presenceCombookStateFlow = combine(
        presenceCombookState,
        presenceCombookSettingsState,
    ) { presenceCombook, presenceCombookSettings ->
        val filteredPresenceCombook =
            filterPresenceCombook(presenceCombook, presenceCombookSettings ?: PresenceCombookSettings())
        // The same null-to-default fallback as the filter, so filtering and conversion always see
        // the same settings.
        filteredPresenceCombook.toVO(presenceCombookSettings ?: PresenceCombookSettings())
    }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = emptyList()
        )

    private val isSubmitAvailable = presenceCombookAndSettings
        .map { (presenceCombook, settings) -> true }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = false
        )

    private val isSubmitEnabled = presenceCombookAndSettings
        .map { (presenceCombook, settings) -> true }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = false
        )

    internal val isRefreshing = MutableStateFlow(false)

    /**
     * Re-runs on every combook change but yields only the refreshing flag; StateFlow drops equal
     * values, so collectors see only changes of that flag.
     */
    private val combinedUiState: StateFlow<Boolean> =
        combine(
            isRefreshing,
            presenceCombookAndSettings
        ) { refreshing, _ ->
            refreshing
        }
            .flowOn(dispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
                initialValue = false
            )

    /**
     * Starts the first load when the view model is created, before any screen collects its flows.
     */
    init {
        viewModelScope.launch {
            loadInitialSettings()
        }

    }

    /**
     * Takes only the first emission of the selected-ids flow. If reading the ids fails, the screen
     * goes to Error and no load follows.
     */
    private suspend fun loadInitialSettings() {
        // The selected kid's ids, then its classroom of this school year and that classroom's settings.
        getSelectedFamilySchoolKidIdsUseCase(Unit).first().foldSuspend({ showError(it) }) { ids ->
            kidIdsState.value = ids
            // Passes the ids on with the school year computed from the current date-time.
            loadPresenceCombookLoader(ids, LocalDateTime.now().schoolYear, true)
        }
    }

    private suspend fun loadPresenceCombookDetail(
        familySchoolKidId: Long,
        targetDate: LocalDate?,
        isLoading: Boolean,
    ) {
        // The stored combook [familySchoolKidId], then the kid's ids and settings as for a new one.
        presenceCombookUseCase.executeWithDispatcher(PresenceCombookIdQueryParams(familySchoolKidId)).foldSuspend({ showError(it) }) {
            // The cast throws ClassCastException if the use case returns any other type.
            presenceCombook = it as PresenceCombook
            // Published while the settings still hold the defaults set by loadPresenceCombook, so
            // the combined flows filter it against defaults until real settings arrive.
            presenceCombookState.value = PresenceCombookMapper.toVoPresenceCombook(presenceCombook)
            // Runs after the combook is stored, so any later settings load that reads
            // presenceCombookState gets this combook's settings id.
            loadInitialSettings()
        }
    }

    /**
     * Replaces whatever state is current; an empty list still produces the Error state.
     */
    internal fun showError(errors: List<AppError>) {
        uiState.value = PresenceCombookUiState.Error(errors)
    }

    /** The name the result handlers use: an error list of any element type, shown as showError does. */
    internal fun emitError(errors: List<*>) = showError(errors.filterIsInstance<AppError>())

    /** Reloads the combook held in presenceCombookState (pull to refresh, changed pickup). */
    fun onRefresh() = presenceCombookState.value.let { loadPresenceCombook(it.presenceCombookId, it.date, false) }

    /**
     * Earlier launches are not cancelled, so when calls overlap, whichever coroutine finishes last
     * writes the state.
     */
    fun loadPresenceCombook(familySchoolKidId: Long, targetDate: LocalDate?, isLoading: Boolean) {
        // 初期状態にリセット
        uiState.value = PresenceCombookUiState.Loading

        // Keeps only the target date, so the screen still shows the day while every other field
        // falls back to its default.
        presenceCombookState.value = PresenceCombookVO(date = targetDate)
        presenceCombookSettingsState.value = PresenceCombookSettings()

        // -1 takes the initial-settings path; for example, 42 loads the stored combook 42 on the
        // injected dispatcher instead.
        if (familySchoolKidId == -1L) {
            isFirstLoad = true
            viewModelScope.launch {
                loadInitialSettings()
            }
        } else {
            isFirstLoad = false
            // Runs on the injected dispatcher, while the -1 branch runs on viewModelScope's
            // default context.
            viewModelScope.launch(context = dispatcher) {
                loadPresenceCombookDetail(familySchoolKidId, targetDate, isLoading)
            }
        }
    }

    /**
     * takeIf returns the field when its predicate holds and null otherwise. For example, with
     * moodEnabled false, mood becomes null whatever was stored; other fields are copied unchanged.
     */
    private fun filterPresenceCombook(
        presenceCombook: PresenceCombookVO,
        presenceCombookSettings: PresenceCombookSettings,
    ) = presenceCombook.copy(
        upcomingAttendance = presenceCombook.upcomingAttendance.takeIf {
            // Attendance, pickup change and time all follow the one upcomingAttendanceEnabled
            // flag.
            presenceCombookSettings.upcomingAttendanceEnabled
        },
        pickupChanged = presenceCombook.pickupChanged.takeIf {
            presenceCombookSettings.upcomingAttendanceEnabled
        },
        time = presenceCombook.time.takeIf {
            presenceCombookSettings.upcomingAttendanceEnabled
        },
        rideAtShuttleEarly = presenceCombook.rideAtShuttleEarly.takeIf {
            presenceCombookSettings.shuttleEarlyEnabled
        },
        rideAtShuttleLate = presenceCombook.rideAtShuttleLate.takeIf {
            presenceCombookSettings.shuttleLateEnabled
        },
        mood = presenceCombook.mood.takeIf {
            presenceCombookSettings.moodEnabled
        },
        checkItem = presenceCombook.checkItem.takeIf {
            presenceCombookSettings.checkItemEnabled
        },
        hasDetail = presenceCombook.hasDetail.takeIf {
            presenceCombookSettings.detailEnabled
        },
        detailChecked = presenceCombook.detailChecked.takeIf {
            presenceCombookSettings.detailEnabled
        },
        // 詳細のテキストは詳細ありの場合のみ残す
        detailText = presenceCombook.detailText.takeIf {
            // hasDetail is read from the unfiltered combook, and a null value counts as no detail.
            presenceCombookSettings.detailEnabled && presenceCombook.hasDetail == true
        },
        detailNote = presenceCombook.detailNote.takeIf {
            presenceCombookSettings.detailEnabled && presenceCombook.hasDetail == true
        },
        noteTime = presenceCombook.noteTime.takeIf {
            // Note time and note text share noteEnabled, just as the two extra fields share
            // extraEnabled.
            presenceCombookSettings.noteEnabled
        },
        noteText = presenceCombook.noteText.takeIf {
            presenceCombookSettings.noteEnabled
        },
        extraFirst = presenceCombook.extraFirst.takeIf {
            presenceCombookSettings.extraEnabled
        },
        extraSecond = presenceCombook.extraSecond.takeIf {
            presenceCombookSettings.extraEnabled
        },
        customItem1 = presenceCombook.customItem1.takeIf {
            presenceCombookSettings.customItem1Enabled
        },
        customItem2 = presenceCombook.customItem2.takeIf {
            presenceCombookSettings.customItem2Enabled
        },
        customItem3 = presenceCombook.customItem3.takeIf {
            presenceCombookSettings.customItem3Enabled
        },
        customItem4 = presenceCombook.customItem4.takeIf {
            presenceCombookSettings.customItem4Enabled
        },
        customItem5 = presenceCombook.customItem5.takeIf {
            presenceCombookSettings.customItem5Enabled
        },
        otherItem = presenceCombook.otherItem.takeIf {
            presenceCombookSettings.otherItemEnabled
        },
    )

    /**
     * Stores the time even while attendance is disabled; presenceCombookStateFlow then hides it.
     */
    fun updateTime(time: LocalTime) {
        presenceCombookState.value = presenceCombookState.value.copy(time = time)
    }

    /**
     * With pickup details off, a changed pickup keeps the detail with its type cleared, and an
     * unchanged pickup (false or null) gives null. With pickup details on, the detail is returned
     * as is.
     */
    private fun PickUpDetail.applyPickUpSettings(
        presenceCombookSettings: PresenceCombookSettings,
        presenceCombook: PresenceCombookVO,
    ): PickUpDetail? =
        when {
            !presenceCombookSettings.pickupDetailEnabled -> {
                if (presenceCombook.pickupChanged == true) {
                    this.copy(type = null)
                } else {
                    null
                }
            }

            else -> this
        }

    /**
     * Sets rideAtShuttleLate, which the list shows only when shuttleLateEnabled is true.
     */
    fun setFlagBit15(flagVal: Boolean) {
        presenceCombookState.value = presenceCombookState.value.copy(rideAtShuttleLate = flagVal)
    }

    /**
     * Sets rideAtShuttleEarly, which the list shows only when shuttleEarlyEnabled is true.
     */
    fun setFlagBit14(flagVal: Boolean) {
        presenceCombookState.value = presenceCombookState.value.copy(rideAtShuttleEarly = flagVal)
    }

    /** The kid-with-classrooms use case under the name the loaders use. */
    internal val getKidWithClassroomsUseCase get() = kidWithClassroomsUseCase

    /** Loads the settings of the combook's settings id for the selected kid at [schoolId] (combook [homeCombookId]). */
    internal suspend fun loadCombookSettings(schoolId: Long, homeCombookId: Long) =
        loadSettings(PresenceCombookSettingsParams(presenceCombookState.value.presenceCombookSettingId, schoolId, -1L, kidIdsState.value.kidId, false))

    /**
     * Only this method sets Success, and only after the settings are stored, so the screen leaves
     * Loading when settings arrive; a failure goes to showError.
     */
    private suspend fun loadSettings(params: PresenceCombookSettingsParams) =
        presenceCombookSettingUseCase.executeWithDispatcher(params).fold(::showError) {
            presenceCombookSettingsState.value = it
            uiState.value = PresenceCombookUiState.Success
        }

    /** Reads the selected ids into kidIdsState and reloads the combook. */
    internal suspend fun loadKidIds() =
        getSelectedFamilySchoolKidIdsUseCase(Unit).first().fold(::showError) { kidIdsState.value = it; onRefresh() }

    companion object {
        // 提出可能な時刻
        const val SUBMIT_AVAILABLE_HOUR = 4
    }
}
