package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.mapper.combook.AbsenceCombookMapper
import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook
import com.sytaria.hiyoko.family.ui.vo.combook.Infection
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.combook.home.SchoolHomeCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook as DomainAbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.CreateAbsenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.absence.CreateAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.GetAbsenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.absence.GetAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.UpdateAbsenceCombookParams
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

/**
 * 欠席連絡帳ViewModel
 * @property absenceCombookUseCase 欠席連絡帳取得UseCase
 * @property createAbsenceCombookUseCase 欠席連絡帳登録UseCase
 * @property updateAbsenceCombookUseCase 欠席連絡帳更新UseCase
 * @property getSelectedFamilySchoolKidIdsUseCase 選択中のID取得UseCase
 */
class AbsenceCombookViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val absenceCombookUseCase: GetAbsenceCombookUseCase,
    private val createAbsenceCombookUseCase: CreateAbsenceCombookUseCase,
    private val updateAbsenceCombookUseCase: UpdateAbsenceCombookUseCase,
    private val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val repositoryCall: RepositoryCall,
) : BaseViewModel() {

    /** 欠席連絡帳 */
    private val _combook: MutableStateFlow<AbsenceCombook?> =
        MutableStateFlow(null)

    /**
     * Fires after each period change so the date range screen can react; it is a rendezvous
     * channel and holds no value.
     */
    val dateRangeFragmentSignal = Channel<Unit>()
    /** 画面の状態 */
    private val _uiState =
        MutableStateFlow<AbsenceCombookUiState>(AbsenceCombookUiState.Loading)
    /** 画面の状態 */
    val uiState: StateFlow<AbsenceCombookUiState> get() = _uiState
    /** 連絡帳入力画面の状態 */
    private val _stateFlag = Channel<AbsenceCombookState>()
    /**
     * 連絡帳入力画面の状態
     */
    val stateFlag: Flow<AbsenceCombookState> = _stateFlag.receiveAsFlow()

    /**
     * Errors are emitted on the main scope even when the failing call ran on dispatcher.
     */
    private fun showError(errors: List<Any>): Job = viewModelScope.launch {
        emitErrors(errors)
    }

    /**
     * 欠席連絡帳を読み込む
     *
     * @param absenceCombookId 欠席連絡帳ID（-1 は新規作成）
     * @param date 初期表示する日付
     */
    fun loadAbsenceCombook(absenceCombookId: Long, date: LocalDate) {
        // The edit buffer is seeded with today's date before any load so updateInfection and
        // updateAbsencePeriod never drop input while the fetch runs; a loaded record replaces it
        // later.
        _combook.value = AbsenceCombook(date, date, date)
        // -1 means a new record: nothing is fetched and the screen goes straight to Success with
        // the given date as start, end and the third date.
        if (absenceCombookId != -1L) {
            _uiState.value = AbsenceCombookUiState.Loading
            viewModelScope.launch(dispatcher) {
                absenceCombookUseCase.execute(params = GetAbsenceCombookParams(absenceCombookId))
                    .handle(::showError, ::handleAbsenceCombook)
            }
        } else {
            _uiState.value = AbsenceCombookUiState.Success(AbsenceCombook(date, date, date))
        }
    }

    /**
     * 欠席連絡帳の状態を変更する
     */
    fun updateAbsenceCombookStateTo(absenceCombookState: AbsenceCombookState) {
        viewModelScope.launch(dispatcher) {
            // Returns quietly if loadAbsenceCombook has not run yet, since there is nothing to
            // save.
            val combook = _combook.value ?: return@launch
            when (absenceCombookState) {
                AbsenceCombookState.CANCELLED -> {
                    // Only a saved record can be cancelled; with no id the request is silently
                    // ignored.
                    val combookId = combook.id ?: return@launch
                    getSelectedFamilySchoolKidIdsUseCase.execute(params = Unit).handle(::showError) { ids: SelectedIds ->
                        viewModelScope.launch { saveSelection(ids.schoolId, combookId) }
                    }
                }
                AbsenceCombookState.DRAFT, AbsenceCombookState.SUBMITTED -> {
                    val isDraft = absenceCombookState == AbsenceCombookState.DRAFT
                    // A null id means the record has never been saved, so it is created; otherwise
                    // the existing one is updated. Both paths send the same draft flag and the
                    // same result handler.
                    val onSelected: (SelectedIds) -> Job = if (combook.id == null) {
                        { ids -> createAbsenceCombook(combook.copy(isDraft = isDraft), ids) }
                    } else {
                        { ids -> updateAbsenceCombook(combook.copy(isDraft = isDraft), ids) }
                    }
                    getSelectedFamilySchoolKidIdsUseCase.execute(params = Unit).handle(::showError, onSelected)
                }
            }
        }
    }

    /**
     * 欠席期間を更新する
     */
    fun updateAbsencePeriod(period: Pair<LocalDate, LocalDate>) {
        viewModelScope.launch {
            val value = _combook.value ?: return@launch
            _combook.value = value.copy(startDate = period.first, endDate = period.second)
            // Send suspends until the collector receives it, which is why this runs inside a
            // coroutine rather than directly.
            dateRangeFragmentSignal.send(Unit)
        }
    }

    /**
     * 感染症を更新する
     */
    fun updateInfection(infection: Infection) {
        // Unlike updateAbsencePeriod this runs synchronously and sends no signal.
        val value = _combook.value ?: return
        _combook.value = value.copy(infection = infection)
    }

    private fun createAbsenceCombook(combook: AbsenceCombook, ids: SelectedIds): Job =
        viewModelScope.launch(dispatcher) {
            createAbsenceCombookUseCase.execute(
                params = CreateAbsenceCombookParams(AbsenceCombookMapper.toDomain(combook), ids.kidId, ids.schoolId)
            ).handle(::showError, ::handleCreatedUpdatedAbsenceCombook)
        }

    private fun updateAbsenceCombook(combook: AbsenceCombook, ids: SelectedIds): Job =
        viewModelScope.launch(dispatcher) {
            updateAbsenceCombookUseCase.execute(
                params = UpdateAbsenceCombookParams(AbsenceCombookMapper.toDomain(combook), ids.kidId, ids.schoolId)
            ).handle(::showError, ::handleCreatedUpdatedAbsenceCombook)
        }

    /**
     * 指定したIDで処理を実行し、成功したら取消状態を通知する
     *
     * @param schoolId 園ID
     * @param homeCombookId 連絡帳ID
     */
    private suspend fun saveSelection(schoolId: Long, homeCombookId: Long) {
        // Loading stays shown on failure too; only the error is emitted and no later state is set
        // here.
        _uiState.value = AbsenceCombookUiState.Loading

        val param = SchoolHomeCombookParams(schoolId, homeCombookId)
        repositoryCall.execute(params = param)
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
        viewModelScope.launch {
            val combook = AbsenceCombookMapper.toVo(it)
            // uiState is set before the edit buffer, so the buffer still holds the old value for a
            // moment after Success is shown.
            _uiState.value = AbsenceCombookUiState.Success(combook)
            _combook.value = combook
            // After every load, create or update, the screen is told whether the record is a draft
            // or submitted; this send suspends until stateFlag is collected.
            _stateFlag.send(
                when {
                    combook.isDraft -> AbsenceCombookState.DRAFT
                    else -> AbsenceCombookState.SUBMITTED
                }
            )
        }
    }

    /** 登録・更新した欠席連絡帳を画面に反映する */
    private fun handleCreatedUpdatedAbsenceCombook(absenceCombook: DomainAbsenceCombook) {
        // Saved results go through the same path as a fetched record, so the server's copy,
        // including a new id, becomes the edit buffer.
        handleAbsenceCombook(absenceCombook)
    }
}
