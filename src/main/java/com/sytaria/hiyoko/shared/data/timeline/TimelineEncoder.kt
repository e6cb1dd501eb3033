package com.sytaria.hiyoko.shared.data.timeline

import com.sytaria.hiyoko.shared.data.db.Converters
import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

// Removes the timeline events of a type whose JSON detail matches a LIKE pattern, once what they tell of is read
// (record and save are the same removal, as the read use cases call it).
object TimelineEncoder {
    private const val DELETE = "DELETE FROM TimelineEvent WHERE timelineEventType = ? AND organizationId = ? AND timelineDetail LIKE ?"

    suspend fun deleteByTypeAndDetail(moduleType: TimelineEventType, detail: String, organizationId: Long, timelineEventDao: TimelineEventDao) {
        (timelineEventDao as TimelineEventDao_Impl).__db.execute(DELETE, Converters.fromTimelineEventType(moduleType), organizationId, detail)
    }

    fun record(timelineEventDao: TimelineEventDao, type: TimelineEventType, detail: String, schoolId: Long) =
        (timelineEventDao as TimelineEventDao_Impl).__db.openHelper.writableDatabase.execSQL(DELETE, arrayOf(Converters.fromTimelineEventType(type), schoolId, detail))

    suspend fun save(timelineEventDao: TimelineEventDao, type: TimelineEventType, detail: String, organizationId: Long) =
        deleteByTypeAndDetail(type, detail, organizationId, timelineEventDao)
}
