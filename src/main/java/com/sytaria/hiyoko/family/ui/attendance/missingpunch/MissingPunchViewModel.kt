package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidByIdUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MissingPunchViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val attendanceUseCase: TimelineEventRecorder,
    private val attendanceCountUseCase: AttendanceUseCase,
    private val familyListUseCase: UpdateFamilyFlagUseCase,
    private val kidWithSchoolsListUseCase: KidByIdUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val attendanceUpdateUseCase: TimelineEventRecorder,
    private val familyId: Long,
) : BaseViewModel() {
    /**
     * Starts in Loading; the fragment and footer retry also set Loading back to request a reload.
     */
    val uiState = MutableStateFlow<MissingAttendanceUiState>(MissingAttendanceUiState.Loading)
    /**
     * Holds only punches the user changed, at most one per attendanceId as enforced by the
     * fragment.
     */
    val editedPunches = MutableStateFlow<List<MissingPunchItem.Punch>>(emptyList())
    val punchItems = ArrayList<MissingPunchItem>()
    /**
     * A Channel delivers each message once to a single collector, so a snackbar is not replayed
     * after rotation; sends suspend until collected.
     */
    private val messageChannel = Channel<Int>()
    val messageFlow = messageChannel.receiveAsFlow()

    init {
        // Reads only the first emission of the family and kid flows; a null family or empty kid
        // list leaves uiState at Loading.
        viewModelScope.launch(dispatcher) {
            val family = familyListUseCase.family().first()
            if (family != null) {
                val kidWithSchools = kidWithSchoolsListUseCase.invoke().first()
                if (kidWithSchools.isNotEmpty()) {
                }
            }
        }
    }

    // 編集済みの打刻があるかどうか
    val isEdited: StateFlow<Boolean> = editedPunches
        .map { it.isNotEmpty() }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private fun showError(items: List<MissingPunchItem>) {
        // The false flag is passed for every error raised here, and the current items are kept so
        // the list stays visible.
        uiState.value = MissingAttendanceUiState.Error(items, false)
    }

    companion object {
        fun provideFactory(
            assistedFactory: MissingPunchViewModelFactory,
            familyId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory always returns a MissingPunchViewModel
            // whatever modelClass is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(familyId) as T
        }
    }
}
