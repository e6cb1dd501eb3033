/*
 * Holds the documentation list screen's state as flows: the stored family/school/kid selection,
 * the documentation list, paging data, the selected item and a user id. It also has an event
 * stream for errors. The use cases are internal so the helper coroutines in this package can call
 * them and write into these flows. On creation it starts following the stored selection in
 * viewModelScope. Each successful SelectedIds is copied into selectionState, and each failure goes
 * through showError to listEvents.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveBooleanPrefUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationPagingUseCase
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DocumentationListViewModel(
    internal val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    internal val justFamilySelectedUseCase: ObserveBooleanPrefUseCase,
    internal val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    internal val updateJustFamilySelectedUseCase: SetFlagUseCase,
    internal val documentationListUseCase: DocumentationPagingUseCase
) : BaseViewModel() {
    /**
     * A -1 in every slot means no selection has been read yet. The init collector replaces it.
     */
    internal val selectionState = MutableStateFlow(SelectedIds(-1L, -1L, -1L))
    internal val documentationsState = MutableStateFlow<List<Any>>(emptyList())
    internal val pagingDataState = MutableStateFlow(PagingData.empty<DocumentationWithRecipients>())

    /**
     * There is no replay, so errors emitted while nothing collects are dropped, and emit waits for
     * the active collectors.
     */
    internal val listEvents = MutableSharedFlow<List<Any?>>()
    internal val selectedItemState = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    /**
     * The logged-in user, -1 until read.
     */
    internal val selectedIdState = MutableStateFlow(-1L)
    /**
     * Returns the same flow object as selectedIdState, so a write through either name shows in
     * both.
     */
    internal val kidIdState get() = selectedIdState

    /**
     * Set and cancelled only from outside this class; nothing in the view model touches these two
     * jobs.
     */
    internal var refreshJob: Job? = null
    internal var listJob: Job? = null
    private var selectionJob: Job? = null

    init {
        // Follow the stored family/school/kid selection
        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            // collectLatest cancels the handling of an older result as soon as a newer one
            // arrives.
            getSelectedFamilySchoolKidIdsUseCase.observe(Unit).collectLatest { result ->
                result.fold(::showError) { ids: SelectedIds -> selectionState.value = ids }
            }
        }

        // Reads the logged-in user, whose id keys the stored documentation
        viewModelScope.launch { observeActionResult(this@DocumentationListViewModel) }
    }

    /**
     * Launching in viewModelScope lets non-suspending callers report errors. The returned Job
     * completes once emit returns.
     */
    internal fun showError(errors: List<Any?>): Job = viewModelScope.launch {
        listEvents.emit(errors)
    }
}
