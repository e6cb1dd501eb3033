/*
 * Switches between the event list and the empty-state text so that exactly one of them is visible.
 */
package com.sytaria.hiyoko.family.ui.calendar

import androidx.core.view.isVisible

internal class EventListHandler(
    private val fragment: CalendarFragment,
) {
    suspend operator fun invoke(events: List<CalendarUiModel>) {
        with(fragment) {
            // An empty list only hides the list and submits nothing, so the adapter keeps its
            // previous items.
            if (events.isEmpty()) {
                binding.rvEventList.isVisible = false
                binding.tvNoEvents.isVisible = true
            } else {
                binding.rvEventList.isVisible = true
                binding.tvNoEvents.isVisible = false
                eventListAdapter.submitList(events)
            }
        }
    }
}
