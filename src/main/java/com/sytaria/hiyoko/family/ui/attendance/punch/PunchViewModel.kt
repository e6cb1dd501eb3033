/*
 * Loads the family's kids on the IO dispatcher at creation and keeps only those of schoolId. It
 * combines them with the checked list into the rows the screen draws. uiState follows the punch
 * request. A successful punch moves the state to Success and then sends the punch type once over a
 * channel. The enabled flag requires at least one checked kid and no request in flight.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Punches arrival or leave for the checked kids of one school. */
class PunchViewModel(
    val attendanceUseCase: AttendanceUseCase,
    val observeFamilyUseCase: ObserveFamilyUseCase,
    val punchRepository: AttendanceUseCase,
    val ioDispatcher: CoroutineDispatcher,
    val familyId: Long,
    val schoolId: Long,
) : BaseViewModel() {
    val uiState = MutableStateFlow<PunchUiState>(PunchUiState.Default)
    val checkedKids = MutableStateFlow<List<KidWithKidIconAndSchool>>(emptyList())
    val kidListUpdates = MutableStateFlow<List<KidWithKidIconAndSchool>>(emptyList())
    /**
     * Rows are rebuilt whenever either list changes: kids [A, B] with A checked give [(A, true),
     * (B, false)]. Upstream stays active for the timeout after the last collector leaves, and
     * starts from an empty list.
     */
    val kidListState = combine(kidListUpdates, checkedKids) { kids, checked -> kids.map { it to (it in checked) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), emptyList())
    val isLoading = uiState.map { it is PunchUiState.Loading }
    /**
     * The ticker runs in viewModelScope, so it stops when the view model is cleared.
     */
    val currentTime = CurrentTimeTicker(viewModelScope).currentTime
    // Enabled only with at least one kid checked and no punch in flight.
    val uiStateFlow = combine(checkedKids, uiState) { kids, state -> kids.isNotEmpty() && state !is PunchUiState.Loading }
    private val punchChannel = Channel<PunchType>()
    val punchEvents = punchChannel.receiveAsFlow()

    init {
        viewModelScope.launch(ioDispatcher) { FetchKidListCoroutine(familyId) }
    }

    fun handleFailure(errors: List<AppError>) {
        uiState.value = PunchUiState.Error(errors)
    }

    // Only the kids of this school are offered.
    @Suppress("UNCHECKED_CAST")
    fun handleKidList(kids: Any?) {
        // A kid whose school is null never matches and is dropped. The unchecked cast throws if
        // the value is not a list.
        kidListUpdates.value = (kids as List<KidWithKidIconAndSchool>).filter { it.school?.schoolId == schoolId }
    }

    /**
     * Success is set before the event is sent. The channel has no buffer, so this call suspends
     * until the screen receives the type.
     */
    suspend fun handlePunchSuccess(type: PunchType) {
        uiState.value = PunchUiState.Success
        punchChannel.send(type)
    }

    /**
     * Errors from the punch request land in the same Error state as load failures.
     */
    fun handlePunchFailure(errors: List<AppError>) = handleFailure(errors)
}
