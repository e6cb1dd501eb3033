/*
 * Holds an editable pick-up draft for a communication book's presence screen and derives the
 * screen's save and validity flags from it. selectPickupDetail starts three cancellable jobs: one
 * loads the detail, one loads the family's pick-up persons and one collects user relationships.
 * Detail and pick-up person results are written into MutableStateFlows, and setPickupTime and
 * setPickUpper then edit the draft held in pickupDetailState. canSaveState, saveEnabledState,
 * timeValidState and pickupperItemsState combine those flows and run upstream only while observed.
 * Errors reach eventFlow through a rendezvous channel, and -1L marks an unknown user id or the
 * unused one of the two pick-up id fields.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.mapper.combook.PickUpDetailMapper
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail as DomainPickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperUseCase
import com.sytaria.hiyoko.shared.domain.user.FamilyForceRefreshParams
import com.sytaria.hiyoko.shared.domain.user.GetUserRelationshipsUseCase
import java.time.LocalTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdParams
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFamilyParams
import com.sytaria.hiyoko.shared.result.successOr

/**
 * Every dependency is passed in through the internal constructor, and dispatcher is the context
 * used for loading jobs and for the combined flows' upstream work.
 */
class PickupDetailViewModel internal constructor(
    internal val dispatcher: CoroutineDispatcher,
    internal val pickupDetailUseCase: DeletePresenceUseCase,
    internal val pickupperByFamilyIdUseCase: CreatePickupperUseCase,
    private val userRelationshipFlowUseCase: GetUserRelationshipsUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val presenceUseCase: PickUpperUseCase
) : BaseViewModel() {

    /**
     * Gets one Unit at the start of each selectPickupDetail call; with no buffer and no
     * subscriber, that emit returns at once and the event is dropped.
     */
    internal val refreshEvents = MutableSharedFlow<Any?>()

    /**
     * The draft being edited; every edit replaces it with a copy, and it stays null until a detail
     * loads or the first edit creates one.
     */
    internal val pickupDetailState =
        MutableStateFlow<PickUpDetail?>(null)


    /**
     * Stays -1L until handleLoggedInUserId stores a real id, and canSaveState treats -1L as not
     * yet known.
     */
    internal val userIdState = MutableStateFlow<Long>(-1L)
    internal val combookSettings = MutableStateFlow(com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings())


    /**
     * Filled by handlePickupper and by the pick-up person job in selectPickupDetail;
     * pickupperItemsState lists these after the relationships.
     */
    internal val pickupperListState =
        MutableStateFlow<List<UserPickUpperIdWithRelationShip>>(emptyList())
    internal val relationshipListState =
        MutableStateFlow<List<UserPickUpperIdWithRelationShip>>(emptyList())


    /**
     * Written only by updateDetail, so edits to the draft leave it as loaded.
     */
    internal val selectedDetailState = MutableStateFlow<PickUpDetail?>(null)


    /**
     * DEFAULT until updateDetail sets SUCCESS or showError sets ERROR; pickupChangeUiState returns
     * this same mutable object.
     */
    private val changeUiState = MutableStateFlow(PickupChangeUiState.DEFAULT)
    internal val pickupChangeUiState get() = changeUiState

    /** The last errors that set changeUiState to ERROR. */
    internal val errors = MutableStateFlow<List<Throwable>>(emptyList())

    /** Mail addresses of a pick-up change; this model holds none. */
    internal val mailAddress = MutableStateFlow<String?>(null)
    internal val secondMailAddress = MutableStateFlow<String?>(null)

    /** The submitted pick-up person (name, user id). */
    internal val pickup = pickupDetailState.map { d ->
        d?.let { PickupPerson(listOfNotNull(it.pickuperLastName, it.pickuperFirstName).joinToString(" "), it.pickupUserId) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The submitted pick-up as the submitted screen's rows show it. */
    internal val item = SubmittedPickupItem(
        pickupInfo = pickupDetailState.map { d -> d?.let { PickupInfo(null, it.id, it.pickupTime, it.pickupTime) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null),
        pickupPerson = pickup.map { it?.name }.stateIn(viewModelScope, SharingStarted.Eagerly, null),
    )

    internal class SubmittedPickupItem(val pickupInfo: StateFlow<PickupInfo?>, val pickupPerson: StateFlow<String?>)


    /**
     * The last entry passed to setPickUpper; saveEnabledState stays false while it is null.
     */
    private val selectedPickupState =
        MutableStateFlow<UserPickUpperIdWithRelationShip?>(
            null
        )


    /**
     * Each job reference keeps the last launch so that the next selectPickupDetail can cancel it
     * before starting again.
     */
    private var detailJob: Job? = null
    private var pickupperJob: Job? = null
    private var relationshipJob: Job? = null



    /**
     * A rendezvous channel: send suspends until a collector takes the list, which is why showError
     * sends from a newly launched coroutine.
     */
    private val eventChannel
            : Channel<List<Throwable>> =
        Channel()


    /**
     * Built with receiveAsFlow, so each error list goes to one collector only, not to every
     * collector.
     */
    val eventFlow
            : Flow<List<Throwable>> =
        eventChannel.receiveAsFlow()


    /**
     * First mirrors the current draft detail held in pickupDetailState.
     * Second is true only when a pickup time is set and a user id is known (not the -1
     * sentinel).
     */
    val canSaveState = combine(
        pickupDetailState,
        userIdState,
        selectedPickupState,
    ) { detail, userId, _ ->
        Pair(detail, detail?.pickupTime != null && userId != -1L)
    }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), Pair(null, false))

    /**
     * Relationships come first; two relationships and three pick-up persons give five items, with
     * the relationships at indexes 0 and 1.
     */
    val pickupperItemsState =
        combine(
            pickupperListState,
            relationshipListState,
        ) { pickuppers, relationships ->
            relationships + pickuppers
        }
            .flowOn(dispatcher)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
                emptyList(),
            )

    /**
     * Needs a chosen pick-up person and canSave; for example a selection with time 18:00 but
     * userIdState still -1L gives false.
     */
    val saveEnabledState = combine(
        selectedPickupState,
        canSaveState,
    ) { selectedPickUpper, canSave ->
        selectedPickUpper != null && canSave.second
    }
        .flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            false,
        )



    /**
     * True only after updateDetail has stored a non-null detail, because setPickupTime and
     * setPickUpper never write selectedDetailState.
     */
    val timeValidState = combine(
        pickupDetailState,
        selectedDetailState,
    ) { detail, selectedDetail ->
        detail != null && selectedDetail != null
    }
        .flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            false,
        )


    init {
        // The logged-in user's id, which canSaveState needs before the pick-up can be changed.
        viewModelScope.launch { PickupDetailLoggedInUserObserver(this@PickupDetailViewModel).observe() }
    }

    /**
     * Marks the change state SUCCESS even when the detail is null, and a null detail clears both
     * the draft and the loaded copy.
     */
    private fun updateDetail(
        pickupDetail:
        DomainPickUpDetail?
    ) {
        changeUiState.value = PickupChangeUiState.SUCCESS
        pickupDetailState.value = pickupDetail?.let {
            PickUpDetailMapper.toVoPickUpDetail(
                it
            )
        }
        // Maps again rather than reusing the first result, so the draft and the loaded copy are
        // separate objects.
        selectedDetailState.value = pickupDetail?.let {
            PickUpDetailMapper.toVoPickUpDetail(
                it
            )
        }
    }


    /**
     * The caller must pass a domain PickUpDetail or null, because any other type makes the cast
     * throw ClassCastException.
     */
    internal fun handlePickUpDetail(detail: Any?) = updateDetail(detail as DomainPickUpDetail?)

    internal fun handlePickupper(list: List<com.sytaria.hiyoko.shared.domain.pickupper.PickUpper>) {
        // Converts each domain pick-up person into the screen's PickUpper entry and maps its
        // relation through RelationshipMapper.
        pickupperListState.value = list.map {
            UserPickUpperIdWithRelationShip.PickUpper(it.pickUpperId, it.firstName, it.lastName, com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper.toVo(it.relation))
        }
    }

    /** The pickup rows follow the combook's latest settings (SubmittedPresenceCombookCollector kind 3). */
    internal fun setSelectedPickupState(settings: com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings) {
        combookSettings.value = settings
    }

    internal fun handleLoggedInUserId(id: Long) {
        userIdState.value = id
    }

    /**
     * Records the errors and sets ERROR at once, while delivery to eventFlow waits in a separate
     * coroutine until a collector receives it.
     */
    internal fun showError(
        errors: List<Throwable>
    ) {
        this.errors.value = errors
        changeUiState.value = PickupChangeUiState.ERROR
        viewModelScope.launch {
            eventChannel.send(errors)
        }
    }

    fun loadPickupDetail(combookId: Long) {
        viewModelScope.launch(dispatcher) {
            // runCatching turns any thrown exception, including cancellation, into a Failure, and
            // that Failure goes to showError.
            runCatching { pickupDetailUseCase.invoke(combookId) }
                .onSuccess { updateDetail(it) }
                .onFailure { showError(listOf(it)) }
        }
    }

    /**
     * 詳細選択
     */
    fun selectPickupDetail(uid: Long) {
        viewModelScope.launch {
            refreshEvents.emit(Unit)
        }
        // 前の詳細取得jobをキャンセル
        detailJob?.cancel()
        // presenceUseCase.execute() must succeed before the detail is requested, and if it fails
        // the detail is not loaded at all.
        detailJob = viewModelScope.launch(dispatcher) {
            runCatching {
                presenceUseCase.execute()
            }.onSuccess {
                // Errors thrown while loading the detail are caught by catch and passed to
                // showError, so they do not reach onFailure.
                flow {
                    val detail = pickupDetailUseCase.invoke(uid)
                    emit(detail)
                }
                    .flowOn(dispatcher)
                    .catch {
                        showError(listOf(it))
                    }.collect {
                        updateDetail(it)
                    }
            }.onFailure {
                // runCatching also captures CancellationException, so rethrowing it here lets the
                // cancelled job finish as cancelled instead of showing an error.
                if (it is CancellationException) throw it
                showError(listOf(it))
            }
        }

        // Pickupper 取得
        pickupperJob?.cancel()
        pickupperJob = viewModelScope.launch(dispatcher) {
            // A null list from the use case becomes an empty list, which clears earlier pick-up
            // persons.
            runCatching { pickupperByFamilyIdUseCase.invoke(uid) }
                .onSuccess { list ->
                    pickupperListState.value = (list?.map {
                        UserPickUpperIdWithRelationShip.PickUpper(
                            it
                        )
                    } ?: emptyList())
                }.onFailure {
                    if (it is CancellationException) throw it
                    // Sends straight to the channel and leaves changeUiState and errors as they
                    // are, unlike showError.
                    eventChannel.send(listOf(it))
                }
        }

        // 家族のユーザー取得
        relationshipJob?.cancel()
        relationshipJob = viewModelScope.launch(dispatcher) {
            // The relationship flow is collected until the job is cancelled, and
            // PickupDetailResultHandler handles each result.
            userRelationshipFlowUseCase(FamilyForceRefreshParams(uid)).collect(PickupDetailResultHandler(this@PickupDetailViewModel)::handleResult)
        }
    }

    fun setPickupTime(time: LocalTime) {
        // This reads the current draft; with none present the edit starts from a new PickUpDetail.
        val value = pickupDetailState.value
        // Keeps every other field of the draft and only replaces pickupTime.
        val current =
            (if (value != null) {
                value
                    .copy(pickupTime = time)
            } else {
                PickUpDetail(
                    pickupTime = time,
                )
            })
        pickupDetailState.value = (
                current)

        // ユーザーの場合、迎え先指定されてないときはユーザーの迎えに
        if (pickupDetailState.value?.pickuperId == -1L && pickupDetailState.value?.pickupUserId == -1L) {
            // Applies only when neither id is set: the draft becomes a USER pick-up by the
            // logged-in user, which is -1L if that id is not known yet.
            pickupDetailState.value = pickupDetailState.value?.copy(
                pickuperType = PickUpperType.USER,
                pickupUserId = userIdState.value,
            )
        }
    }

    fun setPickUpper(pickUpper: UserPickUpperIdWithRelationShip) {
        // Both branches clear the other kind's id to -1L, so the draft names either a user or a
        // pick-up person but not both.
        val nav =
            when (pickUpper) {
                is UserPickUpperIdWithRelationShip.User -> {
                    // The current draft is the base here too, so fields from the loaded
                    // detail carry over.
                    val value = pickupDetailState.value
                    val nav =
                        (if (value != null) {
                            value
                                .copy(
                                    pickuperType = PickUpperType.USER,
                                    pickuperId = -1L,
                                    pickupUserId = pickUpper.id,
                                    pickuperLastName = pickUpper.lastName,
                                    pickuperFirstName = pickUpper.firstName,
                                )
                        } else {
                            PickUpDetail(
                                pickuperType = PickUpperType.USER,
                                pickuperId = -1L,
                                pickupUserId = pickUpper.id,
                                pickuperLastName = pickUpper.lastName,
                                pickuperFirstName = pickUpper.firstName,
                            )
                        })
                    nav
                }

                is UserPickUpperIdWithRelationShip.PickUpper -> {
                    val value = pickupDetailState.value
                    // Choosing pick-up person 7 on a draft with no time gives type PICKUPER,
                    // pickuperId 7, pickupUserId -1L and, through the step below, a pickupTime of
                    // 18:00.
                    val nav =
                        (if (value != null) {
                            value
                                .copy(
                                    pickuperType = PickUpperType.PICKUPER,
                                    pickuperId = pickUpper.id,
                                    pickupUserId = -1L,
                                    pickuperLastName = pickUpper.lastName,
                                    pickuperFirstName = pickUpper.firstName,
                                )
                        } else {
                            PickUpDetail(
                                pickuperType = PickUpperType.PICKUPER,
                                pickuperId = pickUpper.id,
                                pickupUserId = -1L,
                                pickuperLastName = pickUpper.lastName,
                                pickuperFirstName = pickUpper.firstName,
                            )
                        })
                    nav
                }
            }
        pickupDetailState.value = (nav)
        // Set after the draft, so saveEnabledState computes its value from the new pick-up person.
        selectedPickupState.value = pickUpper
        // 迎えの時間が設定されてないときはデフォルト(18:00)を入れる
        pickupDetailState.value?.let {
            // Fills in the default time only when none is set, so a time already chosen or loaded
            // stays as it is.
            if (it.pickupTime == null) {
                pickupDetailState.value = (
                        it.copy(
                            pickupTime = LocalTime.of(18, 0)
                        )
                )
            }
        }
    }
}
