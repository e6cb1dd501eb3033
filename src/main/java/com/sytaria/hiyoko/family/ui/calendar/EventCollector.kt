package com.sytaria.hiyoko.family.ui.calendar

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected kid and school and hands each value to [ToolbarUpdateHandler].
 * */
class EventCollector(
    private val fragment: CalendarFragment
) {

    /**
     * Uses collectLatest, so a new kid and school selection cancels a toolbar update still running
     * for the previous one.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.calendarViewModel
        viewModel.selectedKidAndSchool.collectLatest(
            ToolbarUpdateHandler(fragment = fragment)::invoke
        )
    }
}
