package com.sytaria.hiyoko.family.ui.common.kidselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class KidSelectionViewModel(
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    val attendanceUseCase: AttendanceUseCase,
    private val singleSelection: Boolean,
    private val readOnly: Boolean
) : BaseViewModel() {

    val _loadingState = MutableStateFlow(false)
    internal val loadingState = _loadingState

    val _kidSelectionItems =
        MutableStateFlow<List<Pair<KidWithKidIconAndSchool, Boolean>>>(emptyList())
    internal val kidSelectionItems = _kidSelectionItems

    /**
     * Assigned when the stored selection is first read, so reading it before that throws.
     */
    internal lateinit var selectedKidIds: SelectedIds

    /** Errors to show. */
    internal val eventFlow = MutableSharedFlow<List<AppError>>()

    /** The kid ids chosen, sent once the choice is saved. */
    val _event = MutableSharedFlow<List<Long>>()

    init {
        // The stored selection is read first, because building items compares against it.
        viewModelScope.launch { CollectKidsFlowJob(this@KidSelectionViewModel)() }
    }

    fun showError(errors: List<AppError>) {
        viewModelScope.launch { eventFlow.emit(errors) }
    }

    /**
     * Loads the kids of each family; with readOnly only the kids whose attendance is managed.
     */
    fun loadKids(families: List<Family>) {
        viewModelScope.launch {
            if (readOnly) LoadFamilyAttendanceJob(this@KidSelectionViewModel, families)()
            else LoadKidAttendanceJob(this@KidSelectionViewModel, families)()
        }
    }

    // Appends the kids to the list, marking the one that matches the stored selection.
    fun convertToSelectedKidPairList(kidList: List<KidWithKidIconAndSchool>) {
        val items = ArrayList<Pair<KidWithKidIconAndSchool, Boolean>>()
        // A kid without a school matches on kid id alone; otherwise the school id must also match.
        kidList.map { kid ->
            val school = kid.school
            val isSelected = if (school == null) {
                kid.kidId == selectedKidIds.kidId
            } else {
                kid.kidId == selectedKidIds.kidId && school.schoolId == selectedKidIds.schoolId
            }
            items.add(Pair(kid, isSelected))
        }
        // Appends rather than replaces; each load clears the list before it starts.
        kidSelectionItems.value = kidSelectionItems.value.toMutableList().apply { addAll(items) }
        // Loading is cleared only after items are published.
        loadingState.value = false
    }

    /** Saves the kid, with its family and school, as the selection, then sends its id. */
    fun onItemClicked(kid: KidWithKidIconAndSchool) {
        viewModelScope.launch {
            SaveKidSelectionJob(this@KidSelectionViewModel, kid.kidFamilyId, kid.kidId, kid.school?.schoolId ?: -1)()
            SubmitSelectedKidsJob(this@KidSelectionViewModel, listOf(kid.kidId))()
        }
    }

    companion object
}
