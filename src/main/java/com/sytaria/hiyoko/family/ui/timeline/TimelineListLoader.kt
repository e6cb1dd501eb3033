package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.timeline.TimelineParams
import kotlinx.coroutines.flow.collectLatest

suspend fun TimelineListLoader(viewModel: TimelineViewModel, kidId: Long, filters: List<TimelineEventType>) {
    // The request id is read once per call, so a later change to latestRequestId needs a new call
    // to take effect.
    viewModel.timelineEventsOfFamilyUseCase.invoke(
        TimelineParams(kidId, viewModel.latestRequestId)
    )
        .cachedIn(scope = viewModel.viewModelScope)
        .collectLatest { timelines ->
            FamilyTimelinePagingCollector(
                pagingData = timelines,
                viewModel = viewModel,
                filters = filters,
            )
        }
}
