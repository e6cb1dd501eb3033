package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest

/**
 * The fetched list is cached, added to the timeline and then used for the attendance icon; the
 * status returns to IDLE only on success.
 */
suspend fun TimelineKidFetch(viewModel: TimelineViewModel, kidId: SelectedIds) {
    viewModel.kidWithKidIconAndSchoolListUseCase
        .executeWithDispatcher(argument = KidRequest(hasClassPermission = true, targetKidCode = kidId.kidId))
        .fold(onFailure = viewModel::triggerError) {
            viewModel.cachedKidList = it
            viewModel.addAllEntries(entries = it)
            viewModel.fetchUpcomingSurveys(kidId.kidId)
            viewModel.updateStatus(status = TimelinePaginationState.IDLE)
            viewModel.updateAttendanceIcon(kidList = it)
        }
}
