package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.lifecycle.viewModelScope

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.common.ObserveBooleanPrefUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.result.Success

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.map
import android.os.Parcelable
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.TabPageArgs
import com.sytaria.hiyoko.shared.domain.common.SelectedFamilySchoolKidIds
import java.time.LocalDate

class CombookSharedViewModel(
    internal val ioDispatcher: CoroutineDispatcher,
    internal val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    internal val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    internal val justFamilySelectedUseCase: ObserveBooleanPrefUseCase,
    internal val updateJustFamilySelectedUseCase: SetFlagUseCase
) : BaseViewModel() {

    sealed class Event

    /**
     * Stays null until updateSelectedIds is first called, so "not set yet" can be told apart from
     * an empty list.
     */
    private val _selectedIds: MutableStateFlow<Any?> = MutableStateFlow(null)

    val selectedIds = _selectedIds

    /**
     * -1 in each field marks that no family, school or kid is selected yet.
     */
    val selectionState = MutableStateFlow(SelectedIds(-1L, -1L, -1L))

    /**
     * RENDEZVOUS means send suspends until a collector receives it; events are delivered to only
     * one collector.
     */
    private val eventChannel = Channel<Event>(Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Declared before init, so it is initialized before the coroutine launched there on
     * ioDispatcher (another thread) can use it.
     */
    val selectedKid = MutableStateFlow<KidWithKidIconAndSchool?>(null)

    init {
        observeKidSelection()
    }

    private fun observeKidSelection() {
        viewModelScope.launch(ioDispatcher) {
            val collectedSelectedIdFlow = getSelectedFamilySchoolKidIdsUseCase(Unit)
            collectedSelectedIdFlow.collect { r -> val it = (r as? Success<*>)?.value as? SelectedIds ?: return@collect
                // A selection with no kid is skipped, so selectedKid keeps the last kid rather
                // than clearing.
                if (it.kidId != null) {
                    val user = ((kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(KidRequest(false, it.familyId)) as? Success<*>)?.value as? List<*>)?.filterIsInstance<KidWithKidIconAndSchool>()?.firstOrNull { k -> k.kidId == it.kidId && k.school?.schoolId == it.schoolId }
                    selectedKid.emit(user)
                }
            }
        }
    }


    /** Errors of the selection use cases, for the screen to show. */
    val errorEvent = MutableSharedFlow<List<AppError>>(extraBufferCapacity = 1)

    fun handleError(errors: List<AppError>) {
        errorEvent.tryEmit(errors)
    }

    /** Keeps the ids only while the selection is for a kid, then saves the selection. */
    fun handleJustFamilyContent(justFamily: Boolean, ids: List<Long>, selected: SelectedIds) {
        if (!justFamily) _selectedIds.value = ids
        updateSelection(selected.familyId, selected.schoolId, selected.kidId)
    }

    /** Emits the selected kid again, so the screens load its books anew. */
    fun refresh() {
        val kid = selectedKid.value ?: return
        selectedKid.value = null
        viewModelScope.launch { yield(); selectedKid.compareAndSet(null, kid) } // after collectors saw the null, else StateFlow conflates both writes
    }

    fun launchSelectedKidsUpdate(ids: List<Long>) = updateSelectedIds(this, ids)

    /** The comm book tab on show (0 home, 1 school). */
    val currentItemPosition = MutableStateFlow(0)

    fun setCurrentItemPosition(position: Int) {
        currentItemPosition.value = position
    }

    fun updateSelection(familyId: Long, schoolId: Long, kidId: Long): Job = viewModelScope.launch {
        updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(SelectedIdsParams(SelectedIds(familyId, schoolId, kidId)))
    }


    /** The selected kid as the toolbar shows it. */
    val selectedKidUiStateFlow = selectedKid.map { SelectedKidUiState(it) }

    /** Pages of the book that the tabs show; each new value goes to every tab's view model. */
    val schoolCommunicationBookFlow = MutableSharedFlow<PagingData<Any>>(replay = 1)

    /** The tabs' view models that take the book pages. */
    private val childViewModels = mutableListOf<CommunicationBooksReceiver>()

    fun getChildViewModels(): List<CommunicationBooksReceiver> = childViewModels

    /** The timeline event a comm book tab was opened for. */
    val navigationHelperArgsFlow = MutableSharedFlow<TabPageArgs.CombookArgs>(replay = 1)

    /** What the comm book's dialogs handed back, for the tab that sends it. */
    val stuffToSave = MutableSharedFlow<Parcelable>(extraBufferCapacity = 1)

    fun giveStuffToSave(stuff: Parcelable) {
        stuffToSave.tryEmit(stuff)
    }

    /** The initial setting's selection is saved as the selection. */
    fun giveStuffToSave(ids: SelectedFamilySchoolKidIds) {
        launchSelectedKidsUpdate(ids.kidIds)
        ids.kidIds.firstOrNull()?.let { updateSelection(ids.familyId, ids.schoolId, it) }
    }

    /** The kid's diary of [date] is loaded anew. */
    fun getCommunicationBookDiary(kidId: Long, date: LocalDate) {
        if (selectedKid.value?.kidId == kidId) refresh()
    }

    fun invalidate() = refresh()

    /** Drops the kids picked in the initial setting. */
    fun reset() {
        _selectedIds.value = null
    }

    fun setup(kidIds: List<Long>) = launchSelectedKidsUpdate(kidIds)

    companion object {
        /**
         * Kept in the companion so that callers can push ids without the MutableStateFlow being
         * exposed as an instance API.
         */
        fun updateSelectedIds(combookSharedViewModel: CombookSharedViewModel, selectedIds: List<Long>) =
            combookSharedViewModel.viewModelScope.launch { combookSharedViewModel._selectedIds.emit(selectedIds) }
    }
}
