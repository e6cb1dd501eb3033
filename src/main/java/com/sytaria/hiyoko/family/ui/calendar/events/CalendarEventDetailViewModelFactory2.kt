package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.ViewModelOwner
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder

/**
 * Builds the detail view model with event and time-range arguments that the generated graph cannot
 * supply.
 */
class CalendarEventDetailViewModelFactory2(
    val component: CalendarEventDetailViewModelFactory,
    val eventId: Long,
    val calendarId: Long,
    val startMillis: Long,
    val endMillis: Long
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked; the created object is always a CalendarEventDetailViewModel,
     * whatever modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (component as ViewModelOwner)
            .run {
                // Each call builds a new TimelineEventRecorder with its own dispatcher and DAO
                // instances.
                CalendarEventDetailViewModel(
                    SchedulerModule.provideIoDispatcher(),
                    eventId,
                    calendarId,
                    startMillis,
                    endMillis,
                    parentComponent.singletonCImpl.fetchCalendarEventsProvider.get(),
                    parentComponent.singletonCImpl.observeStoredLongProvider.get(),
                    TimelineEventRecorder(
                        SchedulerModule.provideIoDispatcher(),
                        (parentComponent.viewModelCImpl as FamilyComponentImpl).appComponent.calendarEventDaoProvider.get(),
                        (parentComponent.viewModelCImpl as FamilyComponentImpl).appComponent.timelineEventDaoProvider.get()
                    )
                )
            } as T
}
