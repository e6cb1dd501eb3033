package com.sytaria.hiyoko.family.ui.common.kidselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.common.GetSelectedFamilySchoolKidIdsUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedFamilySchoolKidIds
import com.sytaria.hiyoko.shared.domain.common.UpdateSelectedFamilySchoolKidIdsUseCase
import com.sytaria.hiyoko.shared.domain.family.FamilyWithKidIdAndSchoolId
import com.sytaria.hiyoko.shared.domain.family.GetFamilyWithKidIdAndSchoolIdListUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidWithKidIconAndSchoolListUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class KidSelectionViewModel(
    private val kidWithKidIconAndSchoolListUseCase: GetKidWithKidIconAndSchoolListUseCase,
    private val familyListUseCase: GetFamilyWithKidIdAndSchoolIdListUseCase,
    private val getSelectedFamilySchoolKidIdsUseCase: GetSelectedFamilySchoolKidIdsUseCase,
    private val updateSelectedFamilySchoolKidIdsUseCase: UpdateSelectedFamilySchoolKidIdsUseCase,
    private val attendanceUseCase: AttendanceUseCase,
    private val singleSelection: Boolean,
    private val readOnly: Boolean
) : BaseViewModel() {

    internal sealed interface Events

    internal val loadingState = MutableStateFlow(false)

    internal val errorState = MutableStateFlow<ErrorState?>(null)

    internal val kidSelectionItems =
        MutableStateFlow<List<Pair<KidWithKidIconAndSchool, Boolean>>>(emptyList())

    /**
     * Assigned at the start of the init coroutine, so reading it before that throws.
     */
    internal lateinit var selectedIds: SelectedFamilySchoolKidIds

    internal val eventFlow = MutableSharedFlow<Events>()

    init {
        // selectedIds must be set before loadKids runs, because building items compares against
        // it.
        viewModelScope.launch {
            selectedIds = getSelectedFamilySchoolKidIdsUseCase()
            loadKids(familyListUseCase())
        }
    }

    // Appends the kids to the list, marking the one that matches the stored selection.
    private fun addKidSelectionItems(kidList: List<KidWithKidIconAndSchool>) {
        val items = ArrayList<Pair<KidWithKidIconAndSchool, Boolean>>()
        // A kid without a school matches on kid id alone; otherwise the school id must also match.
        kidList.map { kid ->
            val school = kid.school
            val isSelected = if (school == null) {
                kid.id == selectedIds.kidId
            } else {
                kid.id == selectedIds.kidId && school.id == selectedIds.schoolId
            }
            items.add(Pair(kid, isSelected))
        }
        // Appends rather than replaces, so loading again adds duplicate rows.
        kidSelectionItems.value = kidSelectionItems.value.toMutableList().apply { addAll(items) }
        // Loading is cleared only after items are published.
        loadingState.value = false
    }

    /**
     * Both branches currently load the same list; readOnly only decides which path is taken.
     */
    private fun loadKids(familyList: List<FamilyWithKidIdAndSchoolId>) {
        if (readOnly) {
            viewModelScope.launch {
                addKidSelectionItems(kidWithKidIconAndSchoolListUseCase(familyList))
            }
        } else {
            loadSelectableKids(familyList)
        }
    }

    fun loadSelectableKids(familyList: List<FamilyWithKidIdAndSchoolId>) {
        viewModelScope.launch {
            addKidSelectionItems(kidWithKidIconAndSchoolListUseCase(familyList))
        }
    }

    private fun saveSelectedIds(selectedList: List<SelectedFamilySchoolKidIds>): Job =
        viewModelScope.launch { updateSelectedFamilySchoolKidIdsUseCase(selectedList) }

    companion object
}
