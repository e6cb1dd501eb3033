/*
 * Holds the state of one calendar event screen. The ids and use cases arrive through the
 * constructor, uiState starts at Loading, and a load begins on ioDispatcher as soon as the
 * instance is created. Because the ids are constructor values, they stay fixed for the instance's
 * lifetime.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.attendance.CalendarReadTimelineRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEvents
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CalendarEventDetailViewModel @Inject constructor(
  val ioDispatcher: CoroutineDispatcher,
  val eventId: Long,
  val familyId: Long,
  val schoolId: Long,
  val kidId: Long,
  val eventDetailUseCase: FetchCalendarEvents,
  val getLoggedInUserIdUseCase: ObserveStoredLong,
  val attendanceUseCase: CalendarReadTimelineRecorder,
) : BaseViewModel() {

  // Init the flow with Loading state
  val uiState = MutableStateFlow<EventDetailUiState>(EventDetailUiState.Loading)

  // Load event details when view model initialized at the first time
  init {
    // Launching in viewModelScope ties the load to the view model rather than the view, so it
    // survives configuration changes and is cancelled only when the view model is cleared.
    viewModelScope.launch(ioDispatcher) {
      loadEventDetail()
    }
  }

  companion object {
    /**
     * Wraps the injected factory and the four runtime ids into a ViewModelProvider.Factory, since
     * these ids come from navigation and cannot be supplied by injection alone.
     */
    fun provideFactory(
      eventDetailViewModelFactory: CalendarEventDetailViewModelFactory,
      eventId: Long,
      familyId: Long,
      schoolId: Long,
      kidId: Long,
    ): ViewModelProvider.Factory = CalendarEventDetailViewModelFactory2(
      eventDetailViewModelFactory,
      eventId,
      familyId,
      schoolId,
      kidId,
    )
  }
}
