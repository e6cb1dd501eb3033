/*
 * Builds a CalendarEventDetailViewModel for one calendar event. It uses the event id, calendar id
 * and time window passed in, and takes its use cases and DAOs from the component's singleton and
 * view-model graphs.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.ViewModelOwner
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.data.calendar.CalendarEventDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.domain.attendance.CalendarReadTimelineRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEvents

/**
 * The constructor values go unchanged into every view model this factory creates. component must
 * also be a ViewModelOwner, because create casts it to one to reach target.
 */
class CalendarEventDetailViewModelFactory2(
    val component: CalendarEventDetailViewModelFactory,
    val eventId: Long,
    val calendarId: Long,
    val startMillis: Long,
    val endMillis: Long
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read. Each call returns a CalendarEventDetailViewModel cast to T, wired
     * with an IO scheduler, the two use cases from singletonCImpl, and a recorder built on the app
     * component's DAOs.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (component as ViewModelOwner)
            .run {
                // Each call builds a new CalendarReadTimelineRecorder with its own dispatcher and DAO
                // instances.
                CalendarEventDetailViewModel(
                    SchedulerModule.ioScheduler(),
                    eventId,
                    calendarId,
                    startMillis,
                    endMillis,
                    target.singletonCImpl.fetchCalendarEvents.get() as FetchCalendarEvents,
                    target.singletonCImpl.observeStoredLongUseCase.get() as ObserveStoredLong,
                    CalendarReadTimelineRecorder(
                        SchedulerModule.ioScheduler(),
                        (target.viewModelCImpl as FamilyComponentImpl).appComponent.calendarEventDao.get() as CalendarEventDao,
                        (target.viewModelCImpl as FamilyComponentImpl).appComponent.timelineEventDao.get() as TimelineEventDao
                    )
                )
            } as T
}
