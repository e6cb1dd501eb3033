package com.sytaria.hiyoko.shared.data.timeline

import com.sytaria.hiyoko.shared.data.db.AppDatabase

class TimelineEventRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val timelineService: TimelineEventApi
) {

    companion object {
        /**
         * Number of timeline events requested per page.
         */
        const val PAGE_SIZE = 10
    }

    // The family's timeline events as stored, the pages fetched by the remote mediator.
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun getTimelineEventsStream(familyId: Long, loggedInUserId: Long) = androidx.paging.Pager(
        androidx.paging.PagingConfig(PAGE_SIZE), null, TimelineEventRemoteMediator(familyId, null, appDatabase, timelineService, PAGE_SIZE.toLong()),
    ) { timelinePagingSource(appDatabase, familyId) }.flow

    // One kid's timeline events, fetched for [kidId] into the family's stored events.
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun getKidTimelineEventsStream(familyId: Long, kidId: Long) = androidx.paging.Pager(
        androidx.paging.PagingConfig(PAGE_SIZE), null, TimelineEventRemoteMediator(familyId, kidId, appDatabase, timelineService, PAGE_SIZE.toLong()),
    ) { timelinePagingSource(appDatabase, familyId) }.flow
}
