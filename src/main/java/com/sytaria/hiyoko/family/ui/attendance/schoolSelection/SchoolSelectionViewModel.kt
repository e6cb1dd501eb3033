/*
 * Holds the state of the school selection screen: the list of schools, the chosen school, and the
 * display pairs derived from both. Derived flows stay active while collected and for five seconds
 * after the last collector leaves. Kid lists given to handleAttendanceEnabledKids are passed to
 * loadSchoolList, and init starts observeSchoolSelection once per view model. Chosen schools,
 * errors and plain signals each use their own event stream.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SchoolSelectionViewModel @Inject constructor(
    val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    val punchUseCase: AttendanceUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Null means no school is chosen. schools and isNextEnabled are both derived from it.
     */
    val selectedSchool = MutableStateFlow<SchoolWithKids?>(null)

    /**
     * Source list for schools. Replacing it re-pairs every entry against the current selection.
     */
    val kidsState: MutableStateFlow<List<SchoolWithKids>> = MutableStateFlow(emptyList())

    // Every school paired with whether it is the currently selected one
    val schools: StateFlow<List<Pair<SchoolWithKids, Boolean>>> =
        combine(kidsState, selectedSchool) { schools, selectedSchool ->
            schools.map { it to (it == selectedSchool) }
        }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(TIME_OUT), emptyList())

    /**
     * No replay or buffer, so emit waits for all current subscribers and a list sent with none is
     * lost.
     */
    val schoolsEvent = MutableSharedFlow<List<SchoolWithKids>>()

    /**
     * Choosing any school turns this true, and setting the selection back to null turns it false.
     */
    val isNextEnabled: StateFlow<Boolean> = selectedSchool
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(TIME_OUT), false)

    /**
     * Rendezvous channel: each send suspends until a collector of eventFlow takes the value, and
     * each value reaches only one collector.
     */
    val eventChannel = Channel<Unit>()
    val eventFlow: Flow<Unit> = eventChannel.receiveAsFlow()

    private val errorEvents = MutableSharedFlow<List<AppError>>()
    /** Error lists for the screen's error handling. */
    val events = errorEvents.asSharedFlow()

    /**
     * Emits from viewModelScope so callers need not suspend. Errors sent while nobody collects
     * events are lost.
     */
    fun showError(errors: List<AppError>) {
        viewModelScope.launch { errorEvents.emit(errors) }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleAttendanceEnabledKids(kids: Any?) {
        viewModelScope.launch { loadSchoolList(kids as List<KidWithKidIconAndSchool>) }
    }

    init {
        viewModelScope.launch {
            observeSchoolSelection()
        }
    }

    companion object {
        /**
         * Milliseconds that derived flows stay active after their last subscriber leaves.
         */
        private const val TIME_OUT = 5000L
    }
}
