package com.sytaria.hiyoko.shared.data.timeline

import com.sytaria.hiyoko.shared.data.db.Converters
import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

// Removes the timeline events of a type whose JSON detail matches a LIKE pattern, once what they tell of is read
// (record and save are the same removal, as the read use cases call it).
object TimelineEncoder {
    private const val DELETE = "DELETE FROM TimelineEvent WHERE timelineEventType = ? AND organizationId = ? AND timelineDetail LIKE ?"

    // A pattern that ends on an unquoted id ("…":12%) matches only where the id ends, at "," or "}",
    // so id 1 does not match 12.
    private fun delimited(detail: String) =
        if (Regex("\\d%$").containsMatchIn(detail)) listOf(",", "}").map { detail.dropLast(1) + it + "%" } else listOf(detail)

    suspend fun deleteByTypeAndDetail(moduleType: TimelineEventType, detail: String, organizationId: Long, timelineEventDao: TimelineEventDao) {
        for (pattern in delimited(detail))
            (timelineEventDao as TimelineEventDao_Impl).__db.execute(DELETE, Converters.fromTimelineEventType(moduleType), organizationId, pattern)
    }

    fun record(timelineEventDao: TimelineEventDao, type: TimelineEventType, detail: String, schoolId: Long) = delimited(detail).forEach {
        (timelineEventDao as TimelineEventDao_Impl).__db.openHelper.writableDatabase.execSQL(DELETE, arrayOf(Converters.fromTimelineEventType(type), schoolId, it))
    }

    suspend fun save(timelineEventDao: TimelineEventDao, type: TimelineEventType, detail: String, organizationId: Long) =
        deleteByTypeAndDetail(type, detail, organizationId, timelineEventDao)
}
