package com.sytaria.hiyoko.family.ui.letter.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveBooleanPrefUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.letter.LetterPagingUseCase
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Letters of the selected kid: follows the stored family, school and kid selection, loads the
 * family's kids for the toolbar and pages the kid's letters.
 */
class LetterListViewModel(
    internal val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    internal val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    internal val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    internal val updateJustFamilySelectedUseCase: SetFlagUseCase,
    internal val letterListUseCase: LetterPagingUseCase,
    internal val justFamilySelectedUseCase: ObserveBooleanPrefUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
) :
    BaseViewModel() {

    /** The running letter paging; replaced when another kid is selected. */
    internal var sendJob: Job? = null

    /** Each complete selection to load, from the stored selection. */
    internal val refreshChannel = Channel<SelectedIds>()
    private val refreshTrigger = refreshChannel.receiveAsFlow()

    private val _errorEvent = MutableSharedFlow<List<AppError>>()
    val errorEvent: SharedFlow<List<AppError>> get() = _errorEvent
    val eventFlow get() = _errorEvent

    /** The selected kid, shown in the toolbar. */
    val selectedLetterState = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    /** The family's kids. */
    val lettersState = MutableStateFlow(emptyList<KidWithKidIconAndSchool>())
    /** The logged-in user, -1 until read. */
    val selectedKidIdState = MutableStateFlow(-1L)

    /**
     * Starts as an empty page set so collectors get a value before any paging source is attached.
     */
    val pagingDataState = MutableStateFlow(PagingData.empty<LetterWithRecipients>())

    init {
        viewModelScope.launch { LetterListInitializer(this@LetterListViewModel)() }
        viewModelScope.launch { CollectLettersCoroutine(this@LetterListViewModel).execute() }
        // A newer selection cancels the kid load of the previous one.
        viewModelScope.launch {
            refreshTrigger.collectLatest { LetterListLoader(this@LetterListViewModel, it)(); refreshFlow.emit(Unit) }
        }
    }

    /**
     * Emits from its own coroutine because a SharedFlow with no buffer suspends until collectors
     * take the value.
     */
    internal fun showError(errors: List<AppError>): Job = viewModelScope.launch {
        _errorEvent.emit(errors)
    }

    /** Message shown when the list has been reloaded for a selection. */
    val refreshFlow = MutableSharedFlow<Unit>()

    /** Stores the kid, school and family shown when leaving the screen. */
    internal suspend fun backPressedHandle(kidId: Long, schoolId: Long, familyId: Long) =
        LoadLetterDetailCoroutine(this, familyId, schoolId, kidId).execute()

    internal fun handleLoggedInUserId(id: Long) {
        selectedKidIdState.value = id
    }
}
