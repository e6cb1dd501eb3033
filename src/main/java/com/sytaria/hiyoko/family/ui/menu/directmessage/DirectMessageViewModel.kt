/*
 * Holds the direct message screen's state as flows and channels, and runs its startup sequence.
 * The init block launches unreadCountCollector, then in a second coroutine runs
 * validateSubmitAction with the constructor's ids and waits for it. It then reads the stored
 * selection, loads the kids for that selection's family and only then starts
 * refreshRequestObserver. uiState and pagedMessages are derived from the mutable state flows, and
 * sendMessage and markRead hand the view model to action objects built fresh on each call.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.DirectMessageDraftParametersStorage
import com.sytaria.hiyoko.shared.domain.attendance.DirectMessageTimelineRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage
import com.sytaria.hiyoko.shared.domain.directmessage.GetDirectMessagePagingUseCase
import com.sytaria.hiyoko.shared.domain.directmessage.ObserveDirectMessageSettingUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ダイレクトメッセージ画面の業務ロジックの入り口
 * フラグメントとユースケースをつなぐ
 *
 * @param datetime 初期表示日時
 * @param selectedFamilyId 選択された家族
 * @param selectedSchoolId 選択された園
 * @param selectedKidId 選択された子ども
 */
class DirectMessageViewModel(
    internal val dispatcher: CoroutineDispatcher,
    internal val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    internal val dmListUseCase: GetDirectMessagePagingUseCase,
    internal val agreementUseCase: DataFlowUseCase,
    internal val appVersionUseCase: RepositoryCall,
    internal val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    internal val kidBelongsWithClassroomUseCase: ClassroomKidLoadUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val kidAttendanceUseCase: DirectMessageTimelineRecorder,
    internal val directMessageSendUseCase: ObserveDirectMessageSettingUseCase,
    internal val classAttendanceUseCase: DirectMessageDraftParametersStorage,
    internal val initialDateTime: LocalDateTime,
    private val selectedFamilyId: Long,
    private val selectedSchoolId: Long,
    private val selectedKidId: Long,
) : BaseViewModel() {
    private var observeJob: Job? = null
    internal var collectJob: Job? = null
    /**
     * No replay and no buffer, so a list emitted while nothing collects is dropped.
     */
    internal val navigationEvents = MutableSharedFlow<List<AppError>>()
    /**
     * 取得した子どもの一覧
     */
    internal val loadedMessages: ArrayList<KidWithKidIconAndSchool> = arrayListOf()
    /**
     * Starts as null, meaning nothing is selected until a value is assigned.
     */
    internal val selectedItems: MutableStateFlow<KidWithKidIconAndSchool?> = MutableStateFlow(null)
    internal val isLoading = MutableStateFlow(false)
    internal val dateState: MutableStateFlow<LocalDateTime> = MutableStateFlow(initialDateTime)
    internal val canSendFirstMessage = MutableStateFlow(false)
    /**
     * Starts at -1 until a value is assigned.
     */
    internal var lastLoadedId: Long = -1

    internal val isSending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val errorState = MutableStateFlow<String?>(null)

    /**
     * True while a send is in progress or an error message is set; for example isSending false
     * with errorState "x" gives true. Before the first combination, and after the upstream stops
     * once the subscription timeout passes with no collectors, the value stays at the last one
     * held, starting from false.
     */
    val uiState: StateFlow<Boolean> = combine(isSending, errorState) { sending, error ->
        sending || error != null
    }
        .flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            false
        )
    /**
     * A rendezvous channel: send suspends until a collector of errorFlow takes the value, and each
     * value reaches only one collector.
     */
    internal val errorChannel = Channel<Any>()

    val errorFlow = errorChannel.receiveAsFlow()
    internal val dmChannel = Channel<String>()
    val dmFlow = dmChannel.receiveAsFlow()

    /**
     * Has no replay, so refresh requests emitted before a collector subscribes are lost.
     */
    internal val refreshEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * True only when the date part of dateState equals today's date from the system clock; the
     * time of day is ignored. Because this is recomputed only when dateState changes, a screen
     * left open past midnight keeps the old result.
     */
    val pagedMessages = dateState
        .map { date ->
            date.toLocalDate() == LocalDate.now()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            false
        )

    internal val sendChannel = Channel<Any>()
    internal val sendFlow = sendChannel.receiveAsFlow()
    /**
     * Each new collector first receives Unit and then every later refresh event, so collecting
     * this flow triggers an initial load without anyone emitting.
     */
    val refreshFlow = refreshEvents.onStart { emit(Unit) }
    private val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()
    init {

        viewModelScope.launch {
            unreadCountCollector()
        }
        viewModelScope.launch {
            // Built from the constructor's ids, not from the stored selection read below.
            val targetTuple = SelectedIds(selectedFamilyId, selectedSchoolId, selectedKidId)
            viewModelScope.launch {
                // join makes the rest of this coroutine wait until validateSubmitAction has
                // finished, so the selection is not read and the kids are not loaded before that
                // step is done.
                validateSubmitAction(targetTuple)
            }.join()

            // first() reads only the current stored selection and then stops observing, so later
            // changes to it do not reload the kids here.
            when (val useCaseResult = getSelectedFamilySchoolKidIdsUseCase.observe(Unit).first()) {
                is Failure -> showError(useCaseResult.exception)
                is Success -> {
                    when (val kidWithKidIconAndSchoolListResult =
                        kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
                            KidRequest(
                                true,
                                useCaseResult.value.familyId
                            )
                        )) {
                        is Failure -> showError(kidWithKidIconAndSchoolListResult.exception)
                        is Success -> {
                            // Appends to the list. Init runs once per view model, so the list is
                            // empty before this call.
                            @Suppress("UNCHECKED_CAST")
                            loadedMessages.addAll(kidWithKidIconAndSchoolListResult.value as List<KidWithKidIconAndSchool>)

                            // Started only after both lookups succeed; if either fails, the error
                            // is shown and refresh requests are never observed.
                            viewModelScope.launch {
                                refreshRequestObserver()
                            }
                        }
                    }
                }
            }

        }

    }
    /**
     * Launches a coroutine so that non-suspending callers can report errors; the returned Job is
     * that coroutine.
     */
    internal fun showError(value: List<AppError>) = viewModelScope.launch {
        showErrors(value)
    }


    /**
     * Builds a new SendMessageAction bound to this view model and invokes it in the caller's
     * coroutine.
     */
    suspend fun sendMessage() = SendMessageAction(this)()

    /**
     * Builds a new DirectMessageSender for the given message and invokes it, so no sender state is
     * kept between calls.
     */
    suspend fun markRead(message: DirectMessage) = DirectMessageSender(this, message)()
}
