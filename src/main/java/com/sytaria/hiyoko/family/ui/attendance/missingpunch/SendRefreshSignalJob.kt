/*
 * Sends Unit on the view model's events, then starts a reload of the attendance list on
 * viewModelScope using the view model's dispatcher.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendRefreshSignalJob(private val viewModel: MissingPunchViewModel) {
    suspend operator fun invoke(items: List<MissingPunchItem>) {
        viewModel.events.send(Unit)
        // launch returns at once, so invoke finishes before the reload does.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { loadAttendanceList(viewModel) }
    }
}
