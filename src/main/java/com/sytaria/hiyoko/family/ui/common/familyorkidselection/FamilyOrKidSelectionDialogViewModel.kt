package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.common.FamilyOrKidSelectionDialogueData
import com.sytaria.hiyoko.shared.domain.common.GetJustFamilyAndSelectedIdsUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.UpdateJustFamilySelectedUseCase
import com.sytaria.hiyoko.shared.domain.common.UpdateSelectedFamilySchoolKidIdsUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.FamilyListUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchoolListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyOrKidSelectionDialogViewModel @Inject constructor(
    private val familyListUseCase: FamilyListUseCase,
    private val getJustFamilyAndSelectedIdsUseCase: GetJustFamilyAndSelectedIdsUseCase,
    private val updateSelectedFamilySchoolKidIdsUseCase: UpdateSelectedFamilySchoolKidIdsUseCase,
    private val updateJustFamilySelectedUseCase: UpdateJustFamilySelectedUseCase,
    private val kidWithKidIconAndSchoolListUseCase: KidWithKidIconAndSchoolListUseCase
) : BaseViewModel() {

    /**
     * Starts empty. The dialog keeps its progress bar until init publishes the loaded list.
     */
    val itemsState: MutableStateFlow<List<Pair<FamilyOrKidSelectionDialogueData, Boolean>>> =
        MutableStateFlow(emptyList())
    /**
     * This is a SharedFlow with no replay, so errors emitted while nobody collects are dropped.
     */
    val errorFlow = MutableSharedFlow<List<AppError>>()
    private var selectionIds: SelectedIds? = null
    private var loaded = false

    private fun publishData(data: List<Pair<FamilyOrKidSelectionDialogueData, Boolean>>) =
        viewModelScope.launch {
            itemsState.emit(data)
        }

    /**
     * The kid-and-family ids are written first, then the just-family flag. The flag is written
     * only if the first write succeeds, and either failure goes to errorFlow.
     */
    private fun publishSelectedIds(justFamily: Boolean, familyId: String, kidId: String) =
        viewModelScope.launch {

            updateSelectedFamilySchoolKidIdsUseCase(
                familyId,
                kidId
            ).a(
                ifRight = {
                    updateJustFamilySelectedUseCase(justFamily).a(
                        ifRight = {

                        },
                        ifLeft = ::triggerError
                    )

                },
                ifLeft = ::triggerError
            )

        }


    private fun triggerError(list: List<AppError>) {
        viewModelScope.launch {
            errorFlow.emit(list)
        }
    }

    fun setFlag(data: FamilyOrKidSelectionDialogueData) {
        // Taps are ignored until init has loaded the stored selection.
        val selectedIds = selectionIds ?: return
        val currentData =
            itemsState.value.map { (item, isSelected) ->
                item to if (data.famSelect) {
                    // When a family row is tapped, this keeps a kid row checked if it is already
                    // checked and belongs to the stored family.
                    val bool =
                        !item.famSelect && item.familyId == selectedIds.familyId && isSelected
                    Log.d(
                        "FamilyOrKid",
                        "bool:$bool,selectedId.justFamily:${selectedIds.justFamily},item.kidId:${item.kidId},selectedId.kidId:${selectedIds.kidId}, data.famSelect:${data.famSelect}item.famSelect:${item.famSelect},item.id:${item.id},data.id:${data.id},selectedId.familyId:${selectedIds.familyId} "
                    )
                    // The tapped row becomes checked. Non-family rows qualify only when they match
                    // the stored familyId.
                    data.id == item.id && (data.famSelect || item.familyId == selectedIds.familyId) || bool
                } else {
                    // For a kid tap, the tapped row is checked if it belongs to the stored family.
                    // A previously checked kid stays checked only if it is the stored kid.
                    data.id == item.id && (data.famSelect || item.familyId == selectedIds.familyId) || (!item.famSelect && item.familyId == selectedIds.familyId && isSelected && item.kidId == selectedIds.kidId)
                }
            }
        // The list is published before the ids are persisted. The UI updates even if the later
        // write fails.
        publishData(currentData)
        // For a family row, famSelect is true, so the stored selection becomes just-family.
        publishSelectedIds(data.famSelect, data.familyId, data.kidId)
    }

    /**
     * Only one kind of row can be checked from the stored ids. If justFamily is set, only the
     * matching family row is checked. Otherwise only the matching kid row is checked, by familyId
     * and kidId.
     */
    private fun markSelectedData(
        list: List<FamilyOrKidSelectionDialogueData>,
        selectedIds: SelectedIds
    ): List<Pair<FamilyOrKidSelectionDialogueData, Boolean>> {
        return list.map {
            if (it.famSelect)
                it to (selectedIds.justFamily && selectedIds.familyId == it.familyId)
            else
                it to (!selectedIds.justFamily && (selectedIds.familyId == it.familyId && selectedIds.kidId == it.kidId))
        }
    }

    init {
        viewModelScope.launch {
            // Only the first stored selection is read. Later changes to it do not reload the list.
            getJustFamilyAndSelectedIdsUseCase(Unit).first().a(
                ifRight = {
                    selectionIds = it
                    // The list is loaded once the selected ids are known
                    viewModelScope.launch {
                        // Families come first in the combined list, then kids, and rows are shown
                        // in that order.
                        familyListUseCase.invoke(Unit).a(
                            ifRight = { familyListData ->
                                val list = familyListData.map(FamilyListData::toUi)
                                kidWithKidIconAndSchoolListUseCase(Unit).a(
                                    ifRight = { kidData ->
                                        val kidList =
                                            kidData.map(KidWithKidIconAndSchoolListData::toDataSetOfKidWithSchoolAndKidIcon)
                                        val completeList = list + kidList
                                        selectionIds?.let { selectedIds ->
                                            publishData(
                                                markSelectedData(completeList, selectedIds)
                                            )
                                        } ?: run {
                                            // selectionIds was just set by the outer call, so this
                                            // branch runs only if it was cleared in between. It
                                            // then reports an error and stops this coroutine.
                                            publishError(Exception())
                                            cancel()
                                        }
                                    },
                                    ifLeft = ::triggerError
                                )
                            },
                            ifLeft = ::triggerError
                        )
                    }
                },
                ifLeft = ::triggerError
            )
        }
    }


}
