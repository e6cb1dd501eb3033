/*
 * Holds the editable absence entry for one screen and drives its loading, editing, saving and
 * cancelling. The entry lives in a single state flow: the edit methods replace it with copies, and
 * the save paths read it back. Network results come through use cases folded into either an Error
 * UI state or a handler that refreshes both the entry and the Success UI state. One-shot outcomes
 * such as DRAFT, SUBMITTED or CANCELLED reach the screen through a channel read as a flow, while
 * the UI state is a plain state flow. Many later members are aliases or thin wrappers over the
 * core methods, so the screen can use other names.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.mapper.combook.AbsenceCombookMapper
import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook
import com.sytaria.hiyoko.family.ui.vo.combook.Infection
import com.sytaria.hiyoko.family.ui.vo.combook.Reason
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanItem
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.combook.home.SchoolHomeCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook as DomainAbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookRequest
import com.sytaria.hiyoko.shared.domain.combook.home.absence.CreateAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookIdParams
import com.sytaria.hiyoko.shared.domain.combook.home.absence.GetAbsenceCombookUseCase
import kotlinx.coroutines.flow.first
import com.sytaria.hiyoko.shared.domain.combook.home.absence.UpdateAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 欠席連絡帳ViewModel
 * @property absenceCombookUseCase 欠席連絡帳取得UseCase
 * @property createAbsenceCombookUseCase 欠席連絡帳登録UseCase
 * @property updateAbsenceCombookUseCase 欠席連絡帳更新UseCase
 * @property getSelectedFamilySchoolKidIdsUseCase 選択中のID取得UseCase
 */
class AbsenceCombookViewModel(
    internal val dispatcher: CoroutineDispatcher,
    internal val absenceCombookUseCase: GetAbsenceCombookUseCase,
    internal val createAbsenceCombookUseCase: CreateAbsenceCombookUseCase,
    internal val updateAbsenceCombookUseCase: UpdateAbsenceCombookUseCase,
    internal val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    internal val repositoryCall: RepositoryCall,
) : BaseViewModel() {

    /** 欠席連絡帳 */
    private val _combook: MutableStateFlow<AbsenceCombook?> =
        MutableStateFlow(null)

    /**
     * Created with no capacity, so each send suspends until a collector takes the signal.
     */
    val dateRangeFragmentSignal = Channel<Unit>()
    /** 画面の状態 */
    val uiState =
        MutableStateFlow<AbsenceCombookUiState>(AbsenceCombookUiState.Loading)
    /** 画面の状態 */
    /** 連絡帳入力画面の状態 */
    private val _stateFlag = Channel<AbsenceCombookState>()
    /**
     * 連絡帳入力画面の状態
     */
    val stateFlag: Flow<AbsenceCombookState> = _stateFlag.receiveAsFlow()

    /**
     * Errors are applied inside a coroutine, so callers on any dispatcher get back a Job rather
     * than touching the state directly.
     */
    internal fun showError(errors: List<Any>): Job = viewModelScope.launch {
        // Only AppError entries survive the filter in emitErrors, so a list with none of them
        // still produces an Error state, with an empty list.
        emitErrors(errors)
    }

    /**
     * 欠席連絡帳を読み込む
     *
     * @param absenceCombookId 欠席連絡帳ID（-1 は新規作成）
     * @param date 初期表示する日付
     */
    fun loadAbsenceCombook(absenceCombookId: Long, date: LocalDate) {
        // The entry is seeded from the given date before any fetch, so edits have a base both for
        // a new entry and while a saved one loads.
        _combook.value = AbsenceCombook(date, date, date)
        // An id of -1 means a new entry: nothing is fetched and Success is set at once.
        if (absenceCombookId != -1L) {
            uiState.value = AbsenceCombookUiState.Loading
            viewModelScope.launch(dispatcher) {
                // On failure the errors go to showError; on success the result is cast to the
                // domain entry and shown.
                absenceCombookUseCase.executeWithDispatcher(AbsenceCombookIdParams(absenceCombookId))
                    .fold(::showError) { handleAbsenceCombook(it as DomainAbsenceCombook) }
            }
        } else {
            uiState.value = AbsenceCombookUiState.Success(AbsenceCombook(date, date, date))
        }
    }

    /**
     * 欠席連絡帳の状態を変更する
     */
    fun updateAbsenceCombookStateTo(absenceCombookState: AbsenceCombookState) {
        viewModelScope.launch(dispatcher) {
            // With no entry loaded there is nothing to save or cancel, so the call does nothing.
            val combook = _combook.value ?: return@launch
            when (absenceCombookState) {
                AbsenceCombookState.CANCELLED -> {
                    // Cancelling needs a saved entry; the id extension gives null while
                    // absenceHomeCombookId is -1, and the request stops there.
                    val combookId = combook.id ?: return@launch
                    // Only the first emission of the selected IDs is taken, so the coroutine reads
                    // the current selection once and does not keep observing.
                    getSelectedFamilySchoolKidIdsUseCase.observe(Unit).first().fold(::showError) { ids: SelectedIds ->
                        viewModelScope.launch { saveSelection(ids.schoolId, combookId) }
                    }
                }
                AbsenceCombookState.DRAFT, AbsenceCombookState.SUBMITTED -> {
                    val isDraft = absenceCombookState == AbsenceCombookState.DRAFT
                    // A missing id sends the copy to create, otherwise to update; either way
                    // isDraft is set from the requested state.
                    val onSelected: (SelectedIds) -> Job = if (combook.id == null) {
                        { ids -> createAbsenceCombook(combook.copy(isDraft = isDraft), ids) }
                    } else {
                        { ids -> updateAbsenceCombook(combook.copy(isDraft = isDraft), ids) }
                    }
                    getSelectedFamilySchoolKidIdsUseCase.observe(Unit).first().fold(::showError, onSelected)
                }
                else -> Unit
            }
        }
    }

    /**
     * 欠席期間を更新する
     */
    fun updateAbsencePeriod(period: Pair<LocalDate, LocalDate>) {
        viewModelScope.launch {
            val value = _combook.value ?: return@launch
            _combook.value = value.copy(absenceFrom = period.first, absenceTo = period.second)
            // The send comes after the entry is replaced, so whoever receives the signal reads the
            // new period.
            dateRangeFragmentSignal.send(Unit)
        }
    }

    /**
     * 感染症を更新する
     */
    fun updateInfection(infection: Infection) {
        // Changes are dropped while no entry exists.
        val value = _combook.value ?: return
        _combook.value = value.copy(infection = infection)
    }

    private fun createAbsenceCombook(combook: AbsenceCombook, ids: SelectedIds): Job =
        viewModelScope.launch(dispatcher) {
            createAbsenceCombookUseCase.executeWithDispatcher(
                AbsenceCombookRequest(AbsenceCombookMapper.toDomain(combook), ids.kidId, ids.schoolId)
            ).fold(::showError) { handleCreatedUpdatedAbsenceCombook(it as DomainAbsenceCombook) }
        }

    private fun updateAbsenceCombook(combook: AbsenceCombook, ids: SelectedIds): Job =
        viewModelScope.launch(dispatcher) {
            updateAbsenceCombookUseCase.executeWithDispatcher(
                AbsenceCombookRequest(AbsenceCombookMapper.toDomain(combook), ids.kidId, ids.schoolId)
            ).fold(::showError) { handleCreatedUpdatedAbsenceCombook(it as DomainAbsenceCombook) }
        }

    /**
     * 指定したIDで処理を実行し、成功したら取消状態を通知する
     *
     * @param schoolId 園ID
     * @param homeCombookId 連絡帳ID
     */
    internal suspend fun saveSelectionCoroutine(schoolId: Long, homeCombookId: Long) = saveSelection(schoolId, homeCombookId)

    /**
     * The Loading state is set before the request, so the screen shows progress until the success
     * or error branch runs.
     */
    private suspend fun saveSelection(schoolId: Long, homeCombookId: Long) {
        uiState.value = AbsenceCombookUiState.Loading

        val param = SchoolHomeCombookParams(schoolId, homeCombookId)
        // Success sends CANCELLED to the screen, and the UI state stays Loading; failure replaces
        // the state with Error through showError.
        repositoryCall.executeWithDispatcher(param)
            .fold(
                onFailure = { errors ->
                    showError(errors)
                },
                onSuccess = {
                    _stateFlag.send(AbsenceCombookState.CANCELLED)
                }
            )
    }

    /** 取得した欠席連絡帳を画面に反映する */
    private fun handleAbsenceCombook(it: DomainAbsenceCombook) {
        // The mapped entry is set as both the UI state and the editable entry, so later edits
        // start from what the server returned.
        viewModelScope.launch {
            val combook = AbsenceCombookMapper.toVo(it)
            uiState.value = AbsenceCombookUiState.Success(combook)
            _combook.value = combook
            _stateFlag.send(
                when {
                    // The state sent to the screen follows the saved flag: a draft yields DRAFT,
                    // anything else SUBMITTED.
                    combook.isDraft -> AbsenceCombookState.DRAFT
                    else -> AbsenceCombookState.SUBMITTED
                }
            )
        }
    }

    /** 登録・更新した欠席連絡帳を画面に反映する */
    internal fun handleCreatedUpdatedAbsenceCombook(absenceCombook: DomainAbsenceCombook) {
        handleAbsenceCombook(absenceCombook)
    }

    /** The entry being edited, as the screen's pieces name it. */
    internal val _uiState get() = _combook
    /**
     * These getters return the same underlying flows and channels under other names; nothing new
     * is created on each read.
     */
    val absenceCombook get() = _combook
    internal val stateChannel get() = _stateFlag
    val state get() = stateFlag
    val stateFlow get() = stateFlag
    val eventFlow get() = uiState
    internal val loadUseCase get() = getSelectedFamilySchoolKidIdsUseCase
    internal val saveUseCase get() = createAbsenceCombookUseCase
    internal val dateErrorChannel = Channel<DateErrorType>()
    val dateErrors get() = dateErrorChannel

    fun loadCombook(absenceCombookId: Long, date: LocalDate) = loadAbsenceCombook(absenceCombookId, date)

    fun updateState(state: AbsenceCombookState) = updateAbsenceCombookStateTo(state)

    /** The entry on show, so it can be loaded again. */
    private var shownEntry: Pair<Long, LocalDate>? = null

    /**
     * The id and date are stored first so init and refresh can repeat the same load later.
     */
    fun load(absenceCombookId: Long, date: LocalDate) {
        shownEntry = absenceCombookId to date
        loadCombook(absenceCombookId, date)
    }

    /** Loads the entry on show again ([force]: even while it is loading). */
    fun init(force: Boolean) {
        val (id, date) = shownEntry ?: return
        // Without force, a reload is skipped while the UI state is Loading, which avoids starting
        // a second fetch on top of the first.
        if (force || uiState.value !is AbsenceCombookUiState.Loading) loadCombook(id, date)
    }

    fun refresh() = init(true)

    /** The outcome of a cancel: null when it went through, else its errors. */
    val cancelState = MutableSharedFlow<List<Throwable>?>()

    /** The errors of loading or saving, as the submitted screen shows them. */
    val errorState = uiState.filterIsInstance<AbsenceCombookUiState.Error>().map { it.errorList }

    /**
     * Each call starts its own coroutine and returns its Job.
     */
    fun setAbsencePeriod(period: Pair<LocalDate, LocalDate>): Job = viewModelScope.launch { validateDateRangeCoroutine(period) }

    fun setInfection(infection: Infection?) {
        // A null entry stays null, because the safe call gives null.
        _combook.value = _combook.value?.copy(infection = infection)
    }

    fun reportAbsenceErrors(errors: List<Any>) = showError(errors)

    internal fun emitErrors(errors: List<Any>) {
        // Any error that is not an AppError is discarded here.
        uiState.value = AbsenceCombookUiState.Error(errors.filterIsInstance<com.sytaria.hiyoko.shared.domain.error.AppError>())
    }

    /** The row's tap: [item] comes as bound, with its old value, so the new one is its opposite. */
    fun setMultipleDays(item: BooleanItem) {
        val current = _combook.value ?: return
        // The bound item still holds its old value, so turning the switch on arrives as false and
        // is inverted here.
        val on = !item.value
        _combook.value = current.copy(whetherAbsentMultipleDays = on)
        val from = current.absenceFrom
        // With the switch on and from equal to to, day D to D becomes D to D+1. With it on and a
        // range already set, the range is kept. With it off, the period becomes D to D.
        setAbsencePeriod(from to if (on && from == current.absenceTo) from.plusDays(1) else if (on) current.absenceTo else from)
    }

    /**
     * Time of day is dropped, so only the calendar dates reach the period.
     */
    fun setPeriod(from: java.time.LocalDateTime, to: java.time.LocalDateTime) = setAbsencePeriod(from.toLocalDate() to to.toLocalDate())

    fun setReason(reason: Reason) {
        val current = _combook.value ?: return
        // The INFECTION reason keeps any chosen infection, or defaults to HAND_FOOT_MOUTH; every
        // other reason clears it, so no stray infection is saved.
        _combook.value = current.copy(reason = reason, infection = if (reason == Reason.INFECTION) current.infection ?: Infection.HAND_FOOT_MOUTH else null)
    }

    /**
     * Saving a draft goes through the same path as submitting, with isDraft set to true.
     */
    fun saveDraft() = updateState(AbsenceCombookState.DRAFT)

    fun getLatestAbsenceCombook() {
        // Reloads using the ids stored in the current entry; nothing happens when no entry exists.
        _combook.value?.let { loadAbsenceCombook(it.absenceCombookId, it.date) }
    }

    fun showLoading() {
        // Sets only the UI state; the entry itself is unchanged.
        uiState.value = AbsenceCombookUiState.Loading
    }
}

/** The saved entry's parent comm book id; null while the entry is new. */
private val AbsenceCombook.id: Long? get() = absenceHomeCombookId.takeIf { it != -1L }
