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

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CombookSharedViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    private val justFamilySelectedUseCase: ObserveBooleanPrefUseCase,
    private val updateJustFamilySelectedUseCase: SetFlagUseCase
) : BaseViewModel() {

    sealed class Event

    /**
     * Stays null until updateSelectedIds is first called, so "not set yet" can be told apart from
     * an empty list.
     */
    private val _selectedIds: MutableStateFlow<List<Long>?> = MutableStateFlow(null)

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

    init {
        observeKidSelection()
    }

    /**
     * Declared after init, but it is still initialized before the launched coroutine first uses
     * it, because the launch runs on ioDispatcher.
     */
    val selectedKid = MutableStateFlow<KidWithKidIconAndSchool?>(null)

    private fun observeKidSelection() {
        viewModelScope.launch(ioDispatcher) {
            val collectedSelectedIdFlow = getSelectedFamilySchoolKidIdsUseCase()
            collectedSelectedIdFlow.collect {
                // A selection with no kid is skipped, so selectedKid keeps the last kid rather
                // than clearing.
                if (it.kidId != null) {
                    val user = kidWithKidIconAndSchoolListUseCase(it.kidId)
                    selectedKid.emit(user)
                }
            }
        }
    }


    fun updateSelection(familyId: Long, schoolId: Long, kidId: Long): Job = viewModelScope.launch {
        updateSelectedFamilySchoolKidIdsUseCase(familyId, schoolId, kidId)
    }


    companion object {
        /**
         * Kept in the companion so that callers can push ids without the MutableStateFlow being
         * exposed as an instance API.
         */
        fun updateSelectedIds(combookSharedViewModel: CombookSharedViewModel, selectedIds: List<Long>) =
            combookSharedViewModel.viewModelScope.launch { combookSharedViewModel._selectedIds.emit(selectedIds) }
    }
}
