/*
 * Runs the detail use case for eventId and familyId and stores the outcome in uiState.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import com.sytaria.hiyoko.shared.domain.calendar.EventDetailParams

suspend fun CalendarEventDetailViewModel.loadEventDetail() {
    // The left result becomes Error. The right result is cast to CalendarEvent and wrapped in
    // Success.
    eventDetailUseCase.executeWithDispatcher(
        EventDetailParams(eventId, familyId)
    ).fold(
        { r ->
            uiState.value = EventDetailUiState.Error(r)
        }
    ) { entity ->
        uiState.value =
            EventDetailUiState.Success(entity as CalendarEvent)

    }
}
