package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.withContext

suspend fun AttendanceIconUpdate(viewModel: TimelineViewModel,kidList: List<KidWithKidIconAndSchool>) {
    // Run the mapping on the view model's dispatcher
    val result = withContext(viewModel.dispatcher) {
        // An empty grouping hides the icon; any school group makes it visible.
        GroupKidsBySchool(kidList)()
    }

    // Update the UI state based on the result
    viewModel.attendanceIconState.value = AttendanceIconUiState.Success(
        if (result.isEmpty()) AttendanceIconVisibilityState.INVISIBLE
        else AttendanceIconVisibilityState.VISIBLE
    )
}
