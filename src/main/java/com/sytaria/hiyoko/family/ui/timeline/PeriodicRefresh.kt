/*
 * Reloads the attendance icon for the selected family every 600000 ms, ten minutes, until the
 * calling coroutine is cancelled.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PeriodicRefresh(viewModel: TimelineViewModel){
    while (true) {
        // Re-read each pass, so a newer selection applies on the next cycle.
        val targetId = viewModel.selectedIdsState.value.familyId
        viewModel.attendanceJob?.cancel()
        viewModel.attendanceJob = viewModel.viewModelScope.launch {
            viewModel.loadAttendanceIcon(targetId, viewModel)
        }
        delay(600000L)
    }
}
