package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Combines the selected kid and school with the visible month and runs [RefreshDataCollector] on each change.
 * */
class CombinedEventCollector(
    private val fragment: CalendarFragment
) {

    /**
     * Nothing is emitted downstream; collect only drives the combine so the refresh runs whenever
     * either flow changes. No refresh happens until both flows have emitted once.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.calendarViewModel
        val kidAndSchoolFlow = viewModel.selectedKidAndSchool
        val visibleMonthFlow = viewModel.visibleMonth
        combine(
            flow = kidAndSchoolFlow,
            flow2 = visibleMonthFlow,
            transform = RefreshDataCollector(viewModel)::invoke
        )
            .collect()
    }
}
