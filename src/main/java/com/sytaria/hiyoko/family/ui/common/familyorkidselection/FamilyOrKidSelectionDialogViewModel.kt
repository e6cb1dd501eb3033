/*
 * Holds the selection dialog's rows with their checked flags, plus a stream of error lists. At
 * start it reads the stored setting once, records whether a whole family was chosen and which ids,
 * then calls loadFamiliesAndDispatchCoroutine; a failure goes to errorFlow instead. A tap through
 * setFlag moves the check at once and then saves the new selection in a coroutine, updating loaded
 * and selectedIds afterwards.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.common.FamilyOrKidSelectionDialogueData
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchoolListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyOrKidSelectionDialogViewModel @Inject constructor(
    val familyListUseCase: UpdateFamilyFlagUseCase,
    private val getJustFamilyAndSelectedIdsUseCase: ObserveSettingsFlowUseCase,
    val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    val updateJustFamilySelectedUseCase: SetFlagUseCase,
    val kidWithKidIconAndSchoolListUseCase: KidWithKidIconAndSchoolListUseCase
) : BaseViewModel() {

    val itemsState: MutableStateFlow<List<Pair<FamilyOrKidSelectionDialogueData, Boolean>>> =
        MutableStateFlow(emptyList())
    /**
     * This flow has no replay, so an error emitted while the dialog is not collecting is dropped.
     */
    val errorFlow = MutableSharedFlow<List<*>>()
    /** The stored selection; -1 where nothing is stored. */
    var selectedIds = SelectedIds(-1, -1, -1)
    /** Whether the stored selection is a whole family rather than one kid. */
    var loaded = false

    /**
     * Launching the emit lets non-suspending code call this, such as the onFailure branch below.
     */
    fun triggerError(list: List<AppError>) {
        viewModelScope.launch {
            errorFlow.emit(list)
        }
    }

    fun loadAllKids(families: List<Family>) {
        viewModelScope.launch { buildSelectionItemsCoroutine(families) }
    }

    /**
     * Saves the tapped row as the selection: a family row selects the whole family, a kid row the
     * kid with its school. Only the tapped row stays checked.
     */
    fun setFlag(data: FamilyOrKidSelectionDialogueData) {
        // This runs before the save so the radio buttons update at once. For example, if A is
        // checked and B is not, tapping B unchecks A and checks B. Every row equal to data ends up
        // checked.
        itemsState.value = itemsState.value.map { (item, _) -> item to (item == data) }
        viewModelScope.launch {
            val ids = SelectedIds(data.familyId, data.schoolId, data.kidId)
            FamilyOrKidSelectionUpdate(data.famSelect, this@FamilyOrKidSelectionDialogViewModel, ids)
            // These fields change only after the FamilyOrKidSelectionUpdate call, on the launched
            // coroutine.
            loaded = data.famSelect
            selectedIds = ids
        }
    }

    init {
        viewModelScope.launch {
            // first() takes only the current settings, so later changes to them do not reload the
            // list.
            getJustFamilyAndSelectedIdsUseCase(Unit).first().fold(
                onSuccess = { (justFamily, ids) ->
                    loaded = justFamily
                    // The stored ids come as school, kid and family.
                    selectedIds = SelectedIds(ids.third, ids.first, ids.second)
                    loadFamiliesAndDispatchCoroutine()
                },
                onFailure = ::triggerError
            )
        }
    }
}
