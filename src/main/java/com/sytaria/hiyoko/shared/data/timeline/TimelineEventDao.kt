/*
 * Room access to TimelineEvent rows: inserts, newest-match lookups and bulk deletes. Filters pair
 * event type with family or kid, or service with organization, and timelineDetail is matched with
 * LIKE, so callers supply any wildcards.
 */
package com.sytaria.hiyoko.shared.data.timeline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.domain.timeline.TimelineService

@Dao
interface TimelineEventDao {

    @Insert
    fun insert(entity: TimelineEvent)

    /**
     * Returns the newest row by createdAt for this type and family, or null if there is none.
     */
    @Query(value = "SELECT * FROM TimelineEvent WHERE timelineEventType = :type AND familyId = :familyId ORDER BY createdAt DESC LIMIT 1")
    fun findLatestEvent(type: TimelineEventType, familyId: Long): TimelineEvent?

    @Query(value = "SELECT * FROM TimelineEvent WHERE timelineService = :service AND organizationId = :organizationId AND timelineDetail LIKE :month ORDER BY createdAt DESC LIMIT 1")
    fun findLatestByServiceAndDetail(
        service: TimelineService, organizationId: Long,
        month: String?,
    ): TimelineEvent?

    @Query(value = """
        SELECT * FROM TimelineEvent 
        WHERE timelineEventType = :type 
        AND timelineKidId = :timelineKidId 
        AND organizationId = :organizationId
        AND timelineDetail LIKE :detail
    """)
    /**
     * Suspends and returns every matching row, in no set order, rather than only the latest.
     */
    suspend fun findLatestByKidAndDetail(
        type: TimelineEventType,
        timelineKidId: Long,
        organizationId: Long,
        detail: String?
    ): List<TimelineEvent>

    /**
     * Removes every event of this type for the family, not only the latest one.
     */
    @Query(value = "DELETE FROM TimelineEvent WHERE timelineEventType = :type AND familyId = :familyId")
    fun deleteByType(type: TimelineEventType, familyId: Long)

    /**
     * A null month makes LIKE evaluate to NULL, so no rows are deleted.
     */
    @Query(value = "DELETE FROM TimelineEvent WHERE timelineService = :service AND organizationId = :organizationId AND timelineDetail LIKE :month")
    fun deleteByService(
        service: TimelineService,
        organizationId: Long,
        month: String?,
    )
}
