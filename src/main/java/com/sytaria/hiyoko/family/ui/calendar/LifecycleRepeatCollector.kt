/*
 * Runs calendarBlock on the CalendarFragment each time the host fragment's view lifecycle reaches
 * the given state, and cancels it when the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleRepeatCollector(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val calendarFragment: CalendarFragment,
) {
    suspend operator fun invoke() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            calendarFragment.calendarBlock()
        }
    }
}
