/*
 * Reads and writes TimelineEvent rows with Room's low-level query and statement APIs. Single-row
 * finders go through findOne, which returns the first row or null. Deletes go through execute,
 * which runs one bound statement inside a transaction. Every row becomes a TimelineEvent through
 * read, which the timeline paging source also calls. Thumbnails and detail are decoded with the
 * default Json instance.
 */
package com.sytaria.hiyoko.shared.data.timeline

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.db.Converters
import com.sytaria.hiyoko.shared.data.db.rows
import com.sytaria.hiyoko.shared.data.documentation.bindValues
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.domain.timeline.TimelineService
import com.sytaria.hiyoko.shared.domain.timeline.TimelineThumbnail
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Room implementation of [TimelineEventDao]; thumbnails and detail are stored as JSON text.
 */
class TimelineEventDao_Impl(@JvmField val __db: RoomDatabase) : TimelineEventDao {
    /**
     * Backs insert; the statement it runs comes from RoomEntityInsertAdapter.
     */
    private val insertAdapter = RoomEntityInsertAdapter(this, __db, 26)

    /**
     * Exposed as a plain JVM field so code outside this class can run it.
     */
    @JvmField
    val __preparedStmtOfDeleteAllTimelineEvents = HealthExaminationSqlStatement(__db, 23)

    override fun insert(entity: TimelineEvent) {
        // Throws IllegalStateException when called on the main thread, unless the database allows
        // main-thread queries.
        __db.assertNotMainThread()
        // Runs the insert in a transaction, which joins the caller's transaction if one is already
        // open.
        __db.runInTransaction(Runnable { insertAdapter.insert(entity) })
    }

    /**
     * The newest event of the type for the family. createdAt is compared as text, so the newest is
     * the greatest string.
     */
    override fun findLatestEvent(type: TimelineEventType, familyId: Long) = findOne(
        "SELECT * FROM TimelineEvent WHERE timelineEventType = ? AND familyId = ? ORDER BY createdAt DESC LIMIT 1",
        Converters.fromTimelineEventType(type), familyId)

    /**
     * month is bound as the LIKE pattern itself, so any % wildcards must come from the caller.
     */
    override fun findLatestByServiceAndDetail(service: TimelineService, organizationId: Long, month: String?) = findOne(
        "SELECT * FROM TimelineEvent WHERE timelineService = ? AND organizationId = ? AND timelineDetail LIKE ? ORDER BY createdAt DESC LIMIT 1",
        service, organizationId, month)

    /**
     * Runs on Room's query executor without a transaction and can be cancelled with the coroutine.
     * With no ORDER BY, the list comes back in whatever order SQLite returns the rows.
     */
    override suspend fun findLatestByKidAndDetail(
        type: TimelineEventType,
        timelineKidId: Long,
        organizationId: Long,
        detail: String?,
    ): List<TimelineEvent> = CoroutinesRoom.execute(__db, false, androidx.room.util.createCancellationSignal()) {
        __db.rows("""
        SELECT * FROM TimelineEvent 
        WHERE timelineEventType = ? 
        AND timelineKidId = ? 
        AND organizationId = ?
        AND timelineDetail LIKE ?
    """, Converters.fromTimelineEventType(type), timelineKidId, organizationId, detail) { read(it) }
    }

    /**
     * Removes every event of the type for the family in one transaction.
     */
    override fun deleteByType(type: TimelineEventType, familyId: Long) =
        execute("DELETE FROM TimelineEvent WHERE timelineEventType = ? AND familyId = ?", Converters.fromTimelineEventType(type), familyId)

    /**
     * The same pattern rule as findLatestByServiceAndDetail applies to month here.
     */
    override fun deleteByService(service: TimelineService, organizationId: Long, month: String?) =
        execute("DELETE FROM TimelineEvent WHERE timelineService = ? AND organizationId = ? AND timelineDetail LIKE ?", service, organizationId, month)

    /**
     * Binds args to the ? marks in the order given and maps at most one row.
     */
    private fun findOne(sql: String, vararg args: Any?): TimelineEvent? {
        // The query is taken from Room's pool and must be released, which the finally guarantees
        // even when read throws.
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        bindValues(query, args.toList())
        __db.assertNotMainThread()
        try {
            // moveToFirst returns false on an empty result, which gives null. use closes the
            // cursor on every path.
            return androidx.room.util.query(__db, query, false, null).use { if (it.moveToFirst()) read(it) else null }
        } finally {
            query.release()
        }
    }

    /**
     * Compiles the statement again on each call.
     */
    private fun execute(sql: String, vararg args: Any?) {
        __db.assertNotMainThread()
        val statement = __db.compileStatement(sql)
        bindValues(statement, args.toList())
        // The affected-row count from executeUpdateDelete is dropped.
        __db.runInTransaction(Runnable { statement.executeUpdateDelete() })
    }

    /**
     * Internal so the paging source in this package can map its own cursor rows the same way.
     */
    internal fun read(cursor: Cursor): TimelineEvent {
        // Throws IllegalArgumentException when a column is missing, so the cursor must carry all
        // of TimelineEvent's columns, as SELECT * does.
        fun index(column: String) = androidx.room.util.getColumnIndexOrThrow(cursor, column)
        // Returns null for SQL NULL instead of the 0 that getLong would give.
        fun long(column: String) = if (cursor.isNull(index(column))) null else cursor.getLong(index(column))
        fun text(column: String) = if (cursor.isNull(index(column))) null else cursor.getString(index(column))
        // Columns read without a null check must be non-null. timelineService must name a
        // TimelineService constant. A null converted event type throws at the !!. Malformed
        // thumbnail or detail JSON makes decodeFromString throw. isRead is true for any nonzero
        // value.
        return TimelineEvent(
            cursor.getLong(index("timelineId")),
            cursor.getLong(index("familyId")),
            long("timelineKidId"),
            long("organizationId"),
            text("organizationName"),
            TimelineService.valueOf(cursor.getString(index("timelineService"))),
            Converters.toTimelineEventType(text("timelineEventType"))!!,
            cursor.getString(index("title")),
            text("body"),
            Json.decodeFromString(ListSerializer(TimelineThumbnail.serializer()), cursor.getString(index("timelineThumbnails"))),
            Json.decodeFromString(TimelineDetail.serializer(), cursor.getString(index("timelineDetail"))),
            cursor.getString(index("createdAt")),
            cursor.getInt(index("isRead")) != 0,
        )
    }
}
