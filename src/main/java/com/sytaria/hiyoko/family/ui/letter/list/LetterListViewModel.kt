package com.sytaria.hiyoko.family.ui.letter.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveBooleanPrefUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.letter.LetterPagingUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LetterListViewModel(
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    internal val updateJustFamilySelectedUseCase: SetFlagUseCase,
    private val letterListUseCase: LetterPagingUseCase,
    internal val justFamilySelectedUseCase: ObserveBooleanPrefUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
) :
    BaseViewModel() {

    private var getKidWithKidIconAndSchoolListJob: Job? = null
    private var enableChangeSelectedFamilySchoolKidIdsJob: Job? = null
    private var getSelectedFamilySchoolKidIdsJob: Job? = null

    private val refreshChannel = Channel<Unit>()
    private val refreshTrigger = refreshChannel.receiveAsFlow()

    private val _kidWithKidIconAndSchoolList =
        MutableStateFlow(emptyList<KidWithKidIconAndSchoolModel>())
    val kidWithKidIconAndSchoolList: StateFlow<List<KidWithKidIconAndSchoolModel>>
        get() = _kidWithKidIconAndSchoolList
    private val _errorEvent = MutableSharedFlow<List<AppError>>()
    val errorEvent: SharedFlow<List<AppError>> get() = _errorEvent

    private val _selectedLetter = MutableStateFlow<LetterDomain?>(null)
    val selectedLetter: StateFlow<LetterDomain?> get() = _selectedLetter

    /**
     * Starts as an empty page set so collectors get a value before any paging source is attached.
     */
    private val _letterDataList = MutableStateFlow(PagingData.empty<LetterDomain>())
    val letterData: StateFlow<PagingData<LetterDomain>> get() = _letterDataList

    /**
     * -1 means no family chosen yet; the collector below ignores every value that is not positive.
     */
    private val _selectedFamilyId = MutableStateFlow(-1L)
    val selectedFamilyId: StateFlow<Long> get() = _selectedFamilyId

    init {

        // The job is still null during init, so this cancel does nothing here; the field is reused
        // below and cancelled when a family is loaded.
        getSelectedFamilySchoolKidIdsJob?.cancel()
        getSelectedFamilySchoolKidIdsJob = viewModelScope.launch {
            // Recomputes the selected family whenever either stored preference for the logged-in
            // user changes.
            combine(
                justFamilySelectedUseCase.observeUserValue(getLoggedInUserIdUseCase),
                getSelectedFamilySchoolKidIdsUseCase.observeUserValue(getLoggedInUserIdUseCase)
            ) { justFamilySelected, selectedIds ->
                justFamilySelected to selectedIds
            }.collect { (justFamilySelected, selectedIds) ->
                handleResult(selectedIds) { model ->
                    _selectedFamilyId.value = if (justFamilySelected) 0L else model.familyId
                }
            }
        }

        // Zero (family only) and -1 (unset) never load kids, and repeating the same family id does
        // not reload.
        viewModelScope.launch {
            _selectedFamilyId
                .filter { it > 0 }
                .distinctUntilChanged()
                .collectLatest { familyId ->

                    getKidWithKidIconAndSchoolListJob?.cancel()

                    // collectLatest already cancels the previous block, but this job is kept so a
                    // stale kid load can also be cancelled by id.
                    getKidWithKidIconAndSchoolListJob = launch {
                        handleResult(
                            kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
                                familyId
                            )
                        )
                        { list ->
                            _kidWithKidIconAndSchoolList.value = list

                            // With no kids there is no school to look up and no kid to select, so
                            // the selection steps are skipped.
                            if (list.isEmpty()) return@handleResult

                            enableChangeSelectedFamilySchoolKidIdsJob?.cancel()

                            // The previous selection watcher is cancelled first, so only one runs,
                            // for the latest kid list.
                            enableChangeSelectedFamilySchoolKidIdsJob = launch {
                                SelectionCollectCoroutine(list)
                            }

                            // Replaces the init-time combined collector, so the two no longer both
                            // update the selection at once.
                            getSelectedFamilySchoolKidIdsJob?.cancel()

                            getSelectedFamilySchoolKidIdsJob = launch {
                                // Reads the stored selection once, keyed by family and the first
                                // kid's school, instead of keeping a subscription open.
                                handleResult(
                                    getSelectedFamilySchoolKidIdsUseCase.observe(
                                        Pair(
                                            familyId,
                                            list.first().school.id
                                        )
                                    ).first()
                                ) { kidIds ->
                                    val fallbackKidId =
                                        list.find { it.kidPermissionModel.kidId == kidIds.kidId }?.kid?.id
                                            ?: list.firstOrNull()?.kid?.id
                                            ?: return@handleResult
                                    // Saves the stored kid if it is still in the list, otherwise
                                    // the first kid; an empty list returns before this point.
                                    val kidId = fallbackKidId
                                    handleResult(
                                        updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
                                            SelectionModel(familyId, listOf(kidId))
                                        )
                                    ) { }

                                }
                            }

                        }
                    }

                }
        }

    }

    /**
     * Emits from its own coroutine because a SharedFlow with no buffer suspends until collectors
     * take the value.
     */
    internal fun showError(errors: List<AppError>): Job = viewModelScope.launch {
        _errorEvent.emit(errors)
    }

}
