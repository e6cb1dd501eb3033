package com.sytaria.hiyoko.shared.data.survey

import androidx.room.RoomSQLiteQuery
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRemoteKeyDao
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventRemoteKey
import java.util.concurrent.Callable

/**
 * Runs one DAO operation picked by [kind]: 5 inserts a survey response draft in a transaction,
 * 8 reads the timeline remote key of [input]'s query (null when none).
 */
class DaoCallable(private val dao: Any, private val kind: Int, private val input: Any) : Callable<Any?> {
    override fun call(): Any? {
        if (kind == 5) {
            val draftDao = dao as SurveyResponseDraftDao
            draftDao.__db.runInTransaction(Runnable { draftDao.__insertAdapterOfSurveyResponseDraft.insert(input) })
            return Unit
        }
        val query = input as RoomSQLiteQuery
        try {
            return androidx.room.util.query((dao as TimelineEventRemoteKeyDao).__db, query, false, null).use { c ->
                fun index(column: String) = androidx.room.util.getColumnIndexOrThrow(c, column)
                fun key(column: String) = if (c.isNull(index(column))) null else c.getInt(index(column))
                if (c.moveToFirst()) TimelineEventRemoteKey(c.getLong(index("timelineEventId")), key("prevKey"), key("nextKey")) else null
            }
        } finally {
            query.release()
        }
    }
}
