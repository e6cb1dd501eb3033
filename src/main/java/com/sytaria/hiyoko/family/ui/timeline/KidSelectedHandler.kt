/*
 * Restarts the attendance-icon and paging jobs for the selected family and also loads that
 * family's details.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlinx.coroutines.launch

suspend fun KidSelectedHandler(fragment: TimelineFragment, value: SelectedIds) {
    val viewModel = fragment.timelineViewModel()

    // Cancelling first leaves one icon load running; PeriodicRefresh reuses this attendanceJob
    // slot.
    viewModel.attendanceJob?.cancel()
    viewModel.attendanceJob = viewModel.viewModelScope.launch {
        viewModel.loadAttendanceIcon(value.familyId, viewModel)
    }
    // The toolbar names the family whose timeline this is.
    viewModel.viewModelScope.launch { LoadFamily(viewModel, value.familyId)() }

    // The initial load uses LoadKidRecord with the family ID; later selections use
    // TimelineKidFetch with the full SelectedIds.
    if (viewModel.isInitialLoad) {
        viewModel.pagingJob?.cancel()
        viewModel.pagingJob = viewModel.viewModelScope.launch {
            LoadKidRecord(viewModel, value.familyId)()
        }
    } else {
        viewModel.pagingJob?.cancel()
        viewModel.pagingJob = viewModel.viewModelScope.launch {
            TimelineKidFetch(viewModel, value)
        }
    }
}
