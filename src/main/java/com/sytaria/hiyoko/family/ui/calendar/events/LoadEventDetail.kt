package com.sytaria.hiyoko.family.ui.calendar.events

import com.sytaria.hiyoko.shared.domain.calendar.EventDetailParams
import com.sytaria.hiyoko.shared.result.then

/**
 * Exactly one of Error or Success is posted, depending on the outcome of the use case.
 */
suspend fun CalendarEventDetailViewModel.loadEventDetail() {
    eventDetailUseCase.executeWithDispatcher(
        EventDetailParams(eventId, familyId)
    ).then(
        { r ->
            uiState.j(EventDetailUiState.Error(r))
        }
    ) { entity ->
        uiState.j(
            EventDetailUiState.Success(entity)
        )
    }
}
