/*
 * Takes only the first emitted logged-in user id. It then sends the read request for that id, or
 * posts Error when the lookup fails.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun CalendarEventDetailViewModel.refreshEvents() {
    viewModelScope.launch {
        getLoggedInUserIdUseCase.observe(Unit).first().fold(
            { r -> postErrorState(r) },
            { id -> sendEventRequest(id) }
        )
    }
}
