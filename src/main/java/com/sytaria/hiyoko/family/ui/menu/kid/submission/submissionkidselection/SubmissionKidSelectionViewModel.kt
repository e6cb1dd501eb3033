/*
 * Builds the rows for the kid selection screen. At init it observes the family, and each non-null
 * family id starts a kid load on the injected dispatcher. Kid lists go out through EmitKidList,
 * and failures go to showError, which hands them to EmitKidListState. combinedItems joins
 * classroomKids with pendingSelection and marks a row as chosen when its kid equals the pending
 * one. The rows therefore refresh when either flow changes.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 提出する子どもの選択: the family's kids still at school, each with whether it has open requests.
 */
class SubmissionKidSelectionViewModel(
    val dispatcher: CoroutineDispatcher,
    val kidListUseCase: GetKidUseCase,
    val classroomUseCase: ClassroomKidLoadUseCase,
    observeFamilyUseCase: ObserveFamilyUseCase,
) : BaseViewModel() {
    /**
     * This is false until something sets it.
     */
    val selectionState = MutableStateFlow(false)
    val requestEvents = MutableSharedFlow<List<*>>()
    val responseEvents = MutableSharedFlow<List<KidWithKidIconAndSchool>>()
    /**
     * This starts empty; updateKidList passes its classroom list on to FilterKidsBySchool together
     * with this view model.
     */
    val kidItems = MutableStateFlow<List<KidBelongsWithClassroom>>(emptyList())
    /**
     * Null means no kid is chosen, so combinedItems marks no row.
     */
    val pendingSelection = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    /**
     * Each pair is a kid and whether it has open requests. combinedItems adds a third value,
     * whether the kid is the chosen one; for example, kid A with a request that is also pending
     * becomes (A, true, true).
     */
    val classroomKids = MutableStateFlow<List<Pair<KidWithKidIconAndSchool, Boolean>>>(emptyList())

    // kid, whether it has a request, whether it is the chosen one
    val combinedItems = combine(classroomKids, pendingSelection) { kids, selected ->
        kids.map { Triple(it.first, it.second, it.first == selected) }
    }

    init {
        // This runs on the injected dispatcher until the view model is cleared.
        viewModelScope.launch(dispatcher) { ObserveFamilyUpdates(observeFamilyUseCase, this@SubmissionKidSelectionViewModel) }
    }

    /**
     * A failure goes to showError and a null family id does nothing. Each non-null id launches its
     * own load, so two emissions in quick succession can load at the same time.
     */
    fun handleFamilyEvent(result: Result<Long?>) = result.fold(::showError) { familyId ->
        familyId?.let { viewModelScope.launch(dispatcher) { LoadKidWithIcon(this@SubmissionKidSelectionViewModel, it) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleKidWithKidIconAndSchool(kids: Any) {
        // The unchecked cast fails only when an element is read. This launch uses the default
        // dispatcher of viewModelScope, not the injected one.
        viewModelScope.launch { EmitKidList(this@SubmissionKidSelectionViewModel, kids as List<KidWithKidIconAndSchool>) }
    }

    // The name the family observer (androidx...internal.f, kind else) uses.
    fun getKidWithKidIconAndSchoolList(kids: Any) = handleKidWithKidIconAndSchool(kids)

    /**
     * This, the companion's launchKidSelectionUpdate and the fold in handleFamilyEvent all end in
     * showError.
     */
    fun showErrorDialog(errors: List<*>) = showError(errors)

    fun showError(errors: List<*>) {
        viewModelScope.launch { EmitKidListState(this@SubmissionKidSelectionViewModel, errors) }
    }

    fun updateKidList(kidsWithRequests: List<Pair<KidWithKidIconAndSchool, Boolean>>, classrooms: List<KidBelongsWithClassroom>) =
        FilterKidsBySchool(kidsWithRequests, this, classrooms)

    companion object {
        fun launchKidSelectionUpdate(viewModel: SubmissionKidSelectionViewModel, list: List<*>) = viewModel.showError(list)
    }
}
