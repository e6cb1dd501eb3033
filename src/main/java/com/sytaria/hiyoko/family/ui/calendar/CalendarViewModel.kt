/*
 * Holds the calendar's selection and event state: the selected date, the visible month, the
 * calendar range, the selected family and kid, and the latest event list. selectDate changes the
 * date and moves the visible month when the new date falls outside it. fetchEventList collects a
 * list flow built by the caller into refreshRequests, and monthEvents picks the selected day's
 * events from that list. selectedKidAndSchool resolves the settings into a family and a kid and
 * records both in familyAndSelectedIds.
 */
package com.sytaria.hiyoko.family.ui.calendar

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEventsInRange
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class CalendarViewModel @Inject constructor(
    val kidIconAndSchoolListUseCase: GetKidUseCase,
    val familyByIdUseCase: FetchCurrentFamilyUseCase,
    val justFamilyAndSelectedIdsUseCase: ObserveSettingsFlowUseCase,
    ioDispatcher: CoroutineDispatcher,
    val calendarEventListUseCase: FetchCalendarEventsInRange,
) : BaseViewModel() {

    /**
     * Handle of the running fetchEventList collection, kept so the fragment can cancel it before
     * starting another.
     */
    var loadJob: Job? = null

    /** 画面の状態 */
    val uiState: MutableStateFlow<CommonUiState> = MutableStateFlow(CommonUiState.Loading)

    /** 更新処理が実行されているかどうか */
    val isRefreshing = MutableStateFlow(false)

    /** カレンダーの開始年月 */
    val startMonth: YearMonth = YearMonth.of(2022, Month.APRIL)

    /** カレンダーの終了年月 */
    lateinit var calendarEndYearMonth: YearMonth

    /**
     * Written as a side effect of selectedKidAndSchool; stays null to null until that flow is
     * first collected.
     */
    val familyAndSelectedIds = MutableStateFlow<Pair<Any?, Any?>>(null to null)

    val visibleMonth: MutableStateFlow<YearMonth> = MutableStateFlow(YearMonth.now())

    val selectedDate = MutableStateFlow(LocalDate.now())

    /**
     * Null until first collected (Lazily), then the month of selectedDate.
     */
    val selectedYearMonth: StateFlow<YearMonth?> = selectedDate
        .transform { date -> emit(YearMonth.from(date)) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * replay = 1, so monthEvents and any late collector get the latest list at once.
     */
    val refreshRequests = MutableSharedFlow<List<CalendarUiModel>>(replay = 1)

    /**
     * Emits nothing until a list arrives. With events on 3 and 5 May and 5 May selected, only the
     * 5 May events come out, and the result is recomputed on each date or list change.
     */
    val monthEvents = combine(selectedDate, refreshRequests) { date, eventList -> eventList.filter { it.date == date } }

    /** The selected date, with no extra date to scroll to first. */
    val events: Flow<Pair<LocalDate?, LocalDate>?> = selectedDate.map { null to it }

    /**
     * The selected family and, unless the whole family is shown, the selected kid with its icon
     * and school.
     */
    val selectedKidAndSchool: Flow<Pair<Family?, KidWithKidIconAndSchool?>> = justFamilyAndSelectedIdsUseCase(Unit)
        .mapNotNull { (it as? Success)?.value }
        .distinctUntilChanged()
        .map { (justFamily, ids) ->
            val family = (familyByIdUseCase.executeWithDispatcher(Unit) as? Success)?.value
            // ids.third goes into the kid request and ids.second picks the kid; a non-Success
            // result from either use case leaves that value null.
            val kids = if (justFamily) null else kidIconAndSchoolListUseCase.executeWithDispatcher(KidRequest(false, ids.third))
            // Only the first kid whose kidId equals ids.second is kept; if none matches, the kid
            // is null.
            val kid = ((kids as? Success)?.value as? List<*>)?.firstOrNull { (it as KidWithKidIconAndSchool).kidId == ids.second }
            (family to kid as KidWithKidIconAndSchool?).also { familyAndSelectedIds.value = it }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * collectLatest cancels the handling of a list still waiting to be emitted when a newer one
     * arrives; each handled list switches uiState to Default before it is published.
     */
    fun fetchEventList(kidList: Flow<List<CalendarUiModel>>): Job = viewModelScope.launch {
        kidList.collectLatest { eventList ->
            uiState.value = CommonUiState.Default
            refreshRequests.emit(eventList)
        }
    }

    fun selectDate(date: LocalDate) {
        // Re-selecting the current date changes nothing. With visibleMonth at May 2024, picking 20
        // May only sets the date, while picking 1 June also sets visibleMonth to June 2024 and
        // isRefreshing to true.
        if (date != selectedDate.value) {
            selectedDate.value = date
            // A new month also triggers a refresh
            YearMonth.from(date)
                .takeUnless { visibleMonth.value.compareTo(it) == 0 }
                ?.let { month ->
                    visibleMonth.value = month
                    isRefreshing.value = true
                }
        }
    }
}
