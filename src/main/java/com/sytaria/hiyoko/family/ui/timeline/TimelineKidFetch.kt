package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

/**
 * The family's kids are cached, paired with the timeline's events and then used for the attendance icon; the
 * status returns to IDLE only on success.
 */
suspend fun TimelineKidFetch(viewModel: TimelineViewModel, kidId: SelectedIds) {
    viewModel.kidWithKidIconAndSchoolListUseCase
        .executeWithDispatcher(KidRequest(true, kidId.familyId))
        .fold(onFailure = viewModel::triggerError) {
            val kids = it as List<KidWithKidIconAndSchool>
            viewModel.cachedKidList = kids
            viewModel.addAllEntries(entries = kids)
            viewModel.updateStatus(status = TimelinePaginationState.IDLE)
            AttendanceIconUpdate(viewModel, kidList = kids)
        }
}
