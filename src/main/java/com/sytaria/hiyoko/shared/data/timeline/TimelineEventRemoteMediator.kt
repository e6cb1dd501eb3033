/*
 * Pages timeline events from the network into Room for the Paging library, which reads them back
 * through a Room paging source. Each load finds the remote key of the item at the edge being
 * loaded and turns it into a page number. It then sets the anchor id held in the companion, picks
 * one of four API calls, and writes events and keys in one transaction. The anchor persists
 * between loads and is shared across instances.
 */
package com.sytaria.hiyoko.shared.data.timeline

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventRemoteKey

@OptIn(ExperimentalPagingApi::class)
class TimelineEventRemoteMediator(
    private val organizationId: Long,
    private val beforeEventId: Long?,
    private val appDatabase: AppDatabase,
    private val timelineService: TimelineEventApi,
    private val pageSize: Long
) : RemoteMediator<Int, TimelineEvent>() {

    private val eventDao = appDatabase.timelineEventDao()
    private val remoteKeysDao = appDatabase.timelineEventRemoteKeyDao()

    companion object {
        // Shared across mediator instances; cleared whenever loading restarts from page 0.
        private var refreshAnchorId: Long? = null
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TimelineEvent>
    ): MediatorResult {
        // Any exception thrown below, from the network call or the DAOs, comes back as
        // MediatorResult.Error instead of reaching Paging.
        return try {
            val remoteKey = when (loadType) {
                LoadType.REFRESH -> {
                    // The key of the item nearest the last viewed position; refresh restarts at
                    // page 0 whatever it holds (see below).
                    val anchor = state.anchorPosition?.let { state.closestItemToPosition(it) }
                    anchor?.let { remoteKeysDao.getRemoteKeyByTimelineEventId(it.timelineId) as TimelineEventRemoteKey? }
                }
                LoadType.PREPEND -> {
                    // Prepend uses the first item of the first non-empty page, append the last
                    // item of the last non-empty page; with no loaded items the key is null.
                    state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
                        ?.let { remoteKeysDao.getRemoteKeyByTimelineEventId(it.timelineId) as TimelineEventRemoteKey? }
                }
                LoadType.APPEND -> {
                    state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                        ?.let { remoteKeysDao.getRemoteKeyByTimelineEventId(it.timelineId) as TimelineEventRemoteKey? }
                }
            }

            val page = when (loadType) {
                // Refresh refetches page 0: the cursor held is the last appended page's, not the
                // viewed page's, and ids only page older, so resuming a later page would leave a gap.
                LoadType.REFRESH -> 0
                // A null key returns Success(false) without fetching, while a stored key with a
                // null prevKey or nextKey returns Success(true); page 0 stores prevKey null, so
                // prepending from it ends.
                LoadType.PREPEND -> remoteKey?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                LoadType.APPEND -> remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
            }

            // Page 0 comes from a refresh or from prepending back from page 1, and dropping the
            // anchor makes the request fetch the newest events.
            if (page == 0) {
                refreshAnchorId = null
            }
            // A further page starts below the oldest event held.
            if (loadType == LoadType.APPEND) refreshAnchorId = state.lastItemOrNull()?.timelineId

            // The anchor, not the page number, decides what the server returns; with no anchor the
            // latest page is fetched, and a non-null beforeEventId switches to the kid endpoints.
            val response =
                if (beforeEventId == null) {
                    if (refreshAnchorId == null) {
                        timelineService.getLatestTimelineEvents(organizationId, state.config.pageSize)
                    } else {
                        timelineService.getTimelineEvents(organizationId, refreshAnchorId!!, state.config.pageSize)
                    }
                } else {
                    if (refreshAnchorId == null) {
                        timelineService.getTimelineEventsForKid(organizationId, beforeEventId, state.config.pageSize)
                    } else {
                        timelineService.getTimelineEventsForKidBefore(organizationId, beforeEventId, refreshAnchorId!!, state.config.pageSize)
                    }
                }

            // On a failed response, nothing is written and the first parsed error is returned, or
            // a generic exception if none parses.
            if (!response.isSuccessful) {
                return MediatorResult.Error(
                    NetworkErrors
                        .parseErrorResponse(response)
                        .firstOrNull()
                        ?: Exception("Some error occurred while fetching Timeline data")
                )
            }

            val timelineResponse = response.body()
            // hasMore must be exactly true to continue; null counts as the end, as does a missing
            // body or an empty list.
            val endOfPaginationReached = timelineResponse == null || timelineResponse.timelineEvents.isEmpty() || timelineResponse.meta.hasMore != true

            // Clearing and inserting in one transaction keeps readers from observing the tables
            // empty between the two steps.
            appDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    eventDao.clearAll()
                    remoteKeysDao.clearAll()
                    if (state.pages.isNotEmpty()) {
                        // Taken before the new events land, this is the first item on screen
                        // before refresh; an append sets its own anchor before paging on.
                        refreshAnchorId = state.pages.firstOrNull()?.data?.firstOrNull()?.timelineId
                    }
                }

                val events = timelineResponse?.timelineEvents
                if (events != null) {
                    eventDao.insertAll(events)

                    // Every event in a page gets the same keys; page 2 with more to come stores
                    // prevKey 1 and nextKey 3.
                    val keys = events.map {
                        TimelineEventRemoteKey(
                            timelineEventId = it.timelineId,
                            prevKey = if (page == 0) null else page - 1,
                            nextKey = if (endOfPaginationReached) null else page + 1
                        )
                    }
                    remoteKeysDao.insertAll(keys)
                }
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Each new Pager starts with a refresh, which clears the stored timeline and refetches page 0.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH
}
