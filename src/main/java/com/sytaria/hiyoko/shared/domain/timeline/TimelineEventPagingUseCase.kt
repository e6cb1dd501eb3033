/*
 * Use case that turns timeline parameters into a flow of paged timeline events, running on the
 * dispatcher passed to its base class.
 */
package com.sytaria.hiyoko.shared.domain.timeline

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class TimelineEventPagingUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val timelineEventRepository: TimelineEventRepositoryImpl
) : BaseUseCase<TimelineParams, PagingData<TimelineEvent>>(coroutineDispatcher) {

    /**
     * Passes the family ID and logged-in user ID straight to the repository's stream.
     */
    override fun createFlow(parameters: TimelineParams) =
        timelineEventRepository.getTimelineEventsStream(
            parameters.familyId,
            parameters.loggedInUserId
        )
}
