package com.sytaria.hiyoko.shared.domain.timeline

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** [kidId] is the family id the events are asked under, [kidRecordId] the kid; [requestId] tells loads apart. */
data class KidTimelineQuery(val kidId: Long, val kidRecordId: Long, val requestId: Long)

typealias KidTimelineEventPagingUseCase = TimelineEventFlowUseCase

/** One kid's timeline events, paged. */
class TimelineEventFlowUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val timelineEventRepository: TimelineEventRepositoryImpl
) : BaseUseCase<KidTimelineQuery, PagingData<TimelineEvent>>(coroutineDispatcher) {
    override fun createFlow(parameters: KidTimelineQuery) =
        timelineEventRepository.getKidTimelineEventsStream(parameters.kidId, parameters.kidRecordId)
}
