/*
 * Loads the family-wide paged timeline for kidId with the view model's latestRequestId and caches
 * it in the view-model scope. Each emitted PagingData goes to the handler built by
 * TimelinePagingCollector2 from the view model and filters, and collectLatest cancels the previous
 * handler when newer data arrives.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.TimelineParams
import kotlinx.coroutines.flow.collectLatest

suspend fun TimelineListLoader(viewModel: TimelineViewModel, kidId: Long, filters: List<KidWithKidIconAndSchool>) {
    viewModel.timelineEventsOfFamilyUseCase.createFlow(
        TimelineParams(kidId, viewModel.latestRequestId)
    )
        .cachedIn(scope = viewModel.viewModelScope)
        .collectLatest { timelines ->
            TimelinePagingCollector2(
                viewModel = viewModel,
                filters = filters,
            )(timelines)
        }
}
