/*
 * Adds bulk writes to the timeline event and remote-key DAOs, and builds a paging source over a
 * family's events. The event writes reach the database by casting the DAO to
 * TimelineEventDao_Impl, so they throw ClassCastException for any other implementation. The paging
 * source maps rows with that class's read, the same mapping its finders use.
 */
package com.sytaria.hiyoko.shared.data.timeline

import android.database.Cursor
import androidx.room.paging.LimitOffsetPagingSource
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.data.db.update
import com.sytaria.hiyoko.shared.data.db.write
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventRemoteKey

// The timeline DAOs' writes and the paging source of a family's events, newest first.

suspend fun TimelineEventDao.clearAll() = (this as TimelineEventDao_Impl).__db.execute("DELETE FROM TimelineEvent")
/**
 * Each event is inserted through TimelineEventDao_Impl.insert, which checks that it is off the
 * main thread and wraps itself in runInTransaction.
 */
suspend fun TimelineEventDao.insertAll(events: List<TimelineEvent>) = (this as TimelineEventDao_Impl).__db.write { events.forEach { insert(it) } }
/**
 * Runs the remote-key DAO's prepared delete-all statement through update.
 */
suspend fun TimelineEventRemoteKeyDao.clearAll() = __db.update(__preparedStmtOfDeleteAllRemoteKeys)
/**
 * The insert adapter takes the whole list in one call, inside write.
 */
suspend fun TimelineEventRemoteKeyDao.insertAll(keys: List<TimelineEventRemoteKey>) = __db.write { __insertAdapterOfTimelineEventRemoteKey.insert(keys) }

/**
 * Ordered by createdAt text, newest first. Room invalidates the source whenever the TimelineEvent
 * table changes.
 */
fun timelinePagingSource(db: AppDatabase, familyId: Long) = object : LimitOffsetPagingSource<TimelineEvent>(
    boundQuery("SELECT * FROM TimelineEvent WHERE familyId = ? ORDER BY createdAt DESC", listOf(familyId)), db, "TimelineEvent") {
    // db.timelineEventDao() must return TimelineEventDao_Impl for the cast and read to work.
    override fun convertRows(cursor: Cursor) = buildList { while (cursor.moveToNext()) add((db.timelineEventDao() as TimelineEventDao_Impl).read(cursor)) }
}
