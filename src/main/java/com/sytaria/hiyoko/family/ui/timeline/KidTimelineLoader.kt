/*
 * Loads one kid's paged timeline and hands each page stream to the view model. The query combines
 * kidId, the kid record's id and latestRequestId, read once when the flow is built. cachedIn keeps
 * the pages in the view-model scope, so collecting the flow again does not reload them.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.KidTimelineQuery
import kotlinx.coroutines.flow.collectLatest

suspend fun KidTimelineLoader(viewModel: TimelineViewModel, kidId: Long, kid: KidWithKidIconAndSchool) {
    viewModel.timelineEventsOfKidUseCase.createFlow(
        KidTimelineQuery(kidId = kidId, kidRecordId = kid.kidId, requestId = viewModel.latestRequestId)
    )
        .cachedIn(scope = viewModel.viewModelScope)
        .collectLatest { timelines ->
            TimelinePagingCollector(
                pagingData = timelines,
                viewModel = viewModel,
                kid = kid
            )
        }
}
