package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.directmessage.GetDirectMessagePagingUseCase
import com.sytaria.hiyoko.shared.domain.directmessage.ObserveDirectMessageSettingUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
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
    private val dispatcher: CoroutineDispatcher,
    private val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val dmListUseCase: GetDirectMessagePagingUseCase,
    private val agreementUseCase: DataFlowUseCase,
    private val appVersionUseCase: RepositoryCall,
    private val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    private val kidBelongsWithClassroomUseCase: ClassroomKidLoadUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val kidAttendanceUseCase: TimelineEventRecorder,
    private val directMessageSendUseCase: ObserveDirectMessageSettingUseCase,
    private val classAttendanceUseCase: TimelineEventRecorder,
    private val datetime: LocalDateTime,
    private val selectedFamilyId: Long,
    private val selectedSchoolId: Long,
    private val selectedKidId: Long,
) : BaseViewModel() {
    private var observeJob: Job? = null
    private var collectJob: Job? = null
    private val navigationEvents = MutableSharedFlow<Any?>()
    /**
     * 取得した子どもの一覧
     */
    private val loadedMessages: ArrayList<Any?> = arrayListOf()
    private val selectedItems: MutableStateFlow<List<Any?>?> = MutableStateFlow(null)
    private val isLoading = MutableStateFlow(false)
    private val dateState: MutableStateFlow<LocalDateTime> = MutableStateFlow(datetime)
    private val isRefreshing = MutableStateFlow(false)
    /**
     * -1 marks that nothing has been loaded yet.
     */
    private var lastLoadedId: Long = -1

    private val isSending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val errorState = MutableStateFlow<Any?>(null)

    /**
     * Reports true while a send is in progress or any error is held, so one flag covers both
     * states for the screen. WhileSubscribed(5000) keeps the upstream alive for five seconds after
     * the last collector leaves, so a brief stop such as rotation does not restart it.
     */
    val uiState: StateFlow<Boolean> = combine(isSending, errorState) { sending, error ->
        sending || error != null
    }
        .flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )
    /**
     * A Channel delivers each item to a single collector once, unlike a shared flow which
     * broadcasts.
     */
    private val errorChannel = Channel<Any>()

    val dmFlow = errorChannel.receiveAsFlow()

    private val refreshEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * True only when the shown date falls on today's date at the moment of mapping; it is not
     * re-evaluated at midnight unless dateState emits again.
     */
    val pagedMessages = dateState
        .map { date ->
            date.toLocalDate() == LocalDate.now()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )

    private val sendDmChannel = Channel<Any>()
    private val sendFlow = sendDmChannel.receiveAsFlow()
    /**
     * Emits Unit on every new collection before any refresh event, so each collector loads once
     * immediately.
     */
    val refreshFlow = refreshEvents.onStart { emit(Unit) }
    private val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()
    init {

        viewModelScope.launch {
            unreadCountCollector()
        }
        viewModelScope.launch {
            // Built from the constructor arguments, not from the stored selection read below.
            val targetTuple = SelectedIds(selectedFamilyId, selectedSchoolId, selectedKidId)
            viewModelScope.launch {
                // join() makes validation finish before the stored selection is read, so the rest
                // of this block never runs alongside it.
                validateSubmitAction(targetTuple)
            }.join()

            // Takes only the first stored value; later changes to the selection are not followed
            // here.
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
                            // Appends without clearing, so a second successful run would duplicate
                            // entries.
                            loadedMessages.addAll(kidWithKidIconAndSchoolListResult.value)

                            // The refresh observer starts only after the list loads; on any
                            // failure above it is never started.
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
     * Launched separately so callers inside when branches do not suspend on error display.
     */
    private fun showError(value: List<Any?>) = viewModelScope.launch {
        showErrors(value)
    }

}
