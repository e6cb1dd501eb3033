package com.sytaria.hiyoko.family.ui.calendar.events

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent

sealed class EventDetailUiState {
  object Loading : EventDetailUiState()
  /**
   * Holds a list of Int codes, so one error state can report several problems at once.
   */
  data class Error(val errorList: List<Int>) : EventDetailUiState()
  data class Success(val event: CalendarEvent) : EventDetailUiState()
}
