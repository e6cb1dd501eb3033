package com.sytaria.hiyoko.family.ui.calendar.events

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class EventDetailUiState {
  object Loading : EventDetailUiState()
  /**
   * Holds every error of the request, so one error state can report several problems at once.
   */
  data class Error(val errorList: List<AppError>) : EventDetailUiState()
  data class Success(val event: CalendarEvent) : EventDetailUiState()
}
