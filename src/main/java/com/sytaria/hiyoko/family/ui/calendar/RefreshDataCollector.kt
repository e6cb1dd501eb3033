/*
 * Builds the month query for the chosen family and kid and runs it through the view model's use
 * case. On failure it puts the error into the view model's uiState and returns null. On success it
 * expands every event into one CalendarUiModel per calendar day it covers.
 */
package com.sytaria.hiyoko.family.ui.calendar

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import com.sytaria.hiyoko.shared.domain.calendar.EventQueryParams
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.toLocalDateTime
import java.time.YearMonth

/**
 * Loads the events of [month] for the selected family or kid, one entry per day of each event;
 * null when they could not be loaded.
 */
class RefreshDataCollector(private val viewModel: CalendarViewModel) {
    suspend operator fun invoke(kidAndSchool: Pair<Family?, KidWithKidIconAndSchool?>, month: YearMonth): List<CalendarUiModel>? {
        val (family, kid) = kidAndSchool
        // Without a family the id is -1. The range runs from the first to the last day of the
        // month.
        val params = EventQueryParams(family?.familyId ?: -1L, month.atDay(1), month.atEndOfMonth(), kid?.kidId, kid?.school?.schoolId)
        return viewModel.calendarEventListUseCase.executeWithDispatcher(params).fold({
            viewModel.uiState.value = CommonUiState.Error(it)
            null
        }) { events ->
            (events as List<CalendarEvent>).flatMap { event ->
                val start = event.startAt.toLocalDateTime().toLocalDate()
                val end = event.endAt.toLocalDateTime().toLocalDate()
                // Days are counted inclusively: an event from 30 March to 2 April gives entries
                // for 30, 31, 1 and 2. An end before the start gives none. Days outside the month
                // are kept.
                generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
                    .map { CalendarUiModel(it, event) }.toList()
            }
        }
    }
}
