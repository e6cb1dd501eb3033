/*
 * Sets uiState to Error with the given errors from a coroutine in viewModelScope, so callers need
 * not suspend.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.launch

fun CalendarEventDetailViewModel.postErrorState(errors: List<AppError>) {
    viewModelScope.launch {
        uiState.value = EventDetailUiState.Error(errors)
    }
}
