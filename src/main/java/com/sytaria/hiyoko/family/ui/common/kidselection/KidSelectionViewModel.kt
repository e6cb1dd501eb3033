package com.sytaria.hiyoko.family.ui.common.kidselection

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.map

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.common.GetSelectedFamilySchoolKidIdsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidWithKidIconAndSchoolListUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class KidSelectionViewModel(
    val kidWithKidIconAndSchoolListUseCase: GetKidWithKidIconAndSchoolListUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val getSelectedFamilySchoolKidIdsUseCase: GetSelectedFamilySchoolKidIdsUseCase,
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
        selectedKid.value = kid
        viewModelScope.launch {
            SaveKidSelectionJob(this@KidSelectionViewModel, kid.kidFamilyId, kid.kidId, kid.school?.schoolId ?: -1)()
            SubmitSelectedKidsJob(this@KidSelectionViewModel, listOf(kid.kidId))()
        }
    }

    /** The kids listed, each with whether it is selected (the selection screen's list). */
    val kidRepositoryEntry get() = kidSelectionItems

    /**
     * The listed kids; they are the attendance-managed ones, since the readOnly load keeps only those
     * and the other lists every kid of the family.
     */
    fun observeLocalEnableKids() = kidSelectionItems.map { items -> items.map { EnableKid(it.first, true) } }

    /** Whether the comm book setting can go on: once kids are listed. */
    fun observeSettingStatusForAllKids(): Flow<Boolean?> = kidSelectionItems.map { it.isNotEmpty() }

    /** The kid picked; the next step opens its comm book setting. */
    val selectedKid = MutableStateFlow<KidWithKidIconAndSchool?>(null)

    /** The picked kid, under the name the screen's click listener reads. */
    val errorState get() = selectedKid

    /** Set when the selection ends in a logout; the screen then logs out and resets it. */
    val isLogoutEndFlag = MutableStateFlow<Boolean?>(null)

    fun setIsLogoutEndFlag(value: Boolean) {
        isLogoutEndFlag.value = value
    }

    /** A kid of the list with whether its attendance is managed. */
    data class EnableKid(val kid: KidWithKidIconAndSchool, val isAttendanceManagementTarget: Boolean?)

    companion object
}

/** The view model's factory for the selection screen's arguments. */
fun KidSelectionViewModel.Companion.provideFactory(
    factory: KidSelectionViewModelFactory,
    isAllFamilyRequired: Boolean,
    isShowAttendanceEnableKids: Boolean,
): androidx.lifecycle.ViewModelProvider.Factory = KidSelectionViewModelFactory2(factory, isAllFamilyRequired, isShowAttendanceEnableKids)
