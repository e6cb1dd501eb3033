package com.sytaria.hiyoko.family.ui.calendar

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.calendar.CalendarEventListUseCase
import com.sytaria.hiyoko.shared.domain.common.JustFamilyAndSelectedIdsUseCase
import com.sytaria.hiyoko.shared.domain.family.FamilyByIdUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidIconAndSchoolListUseCase
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class CalendarViewModel @Inject constructor(
    val kidIconAndSchoolListUseCase: KidIconAndSchoolListUseCase,
    val familyByIdUseCase: FamilyByIdUseCase,
    val justFamilyAndSelectedIdsUseCase: JustFamilyAndSelectedIdsUseCase,
    ioDispatcher: CoroutineDispatcher,
    val calendarEventListUseCase: CalendarEventListUseCase,
) : BaseViewModel() {

    var loadJob: Job? = null

    /** 画面の状態 */
    val uiState: MutableStateFlow<CommonUiState> = MutableStateFlow(CommonUiState.Loading)

    /** 更新処理が実行されているかどうか */
    val isRefreshing = MutableStateFlow(false)

    /** カレンダーの開始年月 */
    val startMonth: YearMonth = YearMonth.of(2022, Month.APRIL)

    /** カレンダーの終了年月 */
    lateinit var calendarEndYearMonth: YearMonth

    val familyAndSelectedIds = MutableStateFlow<Pair<Any?, Any?>>(null to null)

    val visibleMonth: MutableStateFlow<YearMonth> = MutableStateFlow(YearMonth.now())

    val selectedDate = MutableStateFlow(LocalDate.now())

    /**
     * Holds null until first collected, because sharing starts lazily; then it tracks the month of
     * selectedDate.
     */
    val selectedYearMonth: StateFlow<YearMonth?> = selectedDate
        .transform { date -> emit(YearMonth.from(date)) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val refreshRequests = MutableSharedFlow<List<Any>>()

    /**
     * combine emits nothing until refreshRequests has emitted once, so no redraw happens before
     * the first event list arrives. After that, every date change re-emits the last list.
     */
    val monthEvents = combine(selectedDate, refreshRequests) { date, eventList -> date to eventList }

    /**
     * collectLatest drops work for a list that is superseded before its handling ends. The
     * returned Job lets the caller cancel the load.
     */
    fun fetchEventList(kidList: List<Any>): Job = viewModelScope.launch {
        calendarEventListUseCase(kidList).collectLatest { eventList ->
            uiState.value = CommonUiState.Default
            // MutableSharedFlow has no replay and no buffer, so emit suspends until collectors
            // take the list; emissions made with no collector are lost.
            refreshRequests.emit(eventList)
        }
    }

    fun selectDate(date: LocalDate) {
        // Selecting the current date again does nothing, so neither visibleMonth nor isRefreshing
        // changes.
        if (date != selectedDate.value) {
            selectedDate.value = date
            // A new month also triggers a refresh
            YearMonth.from(date)
                .takeUnless { visibleMonth.value.compareTo(it) == 0 }
                ?.let { month ->
                    visibleMonth.value = month
                    // Set only when the month changes. Example: moving from 2025-01-31 to
                    // 2025-02-01 sets visibleMonth to 2025-02 and starts a refresh; moving within
                    // January does not.
                    isRefreshing.value = true
                }
        }
    }
}
