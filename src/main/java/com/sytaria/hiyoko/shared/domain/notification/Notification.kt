/*
 * Describes one notification decoded from JSON: the timeline service and event type it concerns,
 * its detail payload, and optional ids for the family, kid and organization it targets.
 */
package com.sytaria.hiyoko.shared.domain.notification

import com.sytaria.hiyoko.shared.data.serializer.TimelineEventTypeSerializer
import com.sytaria.hiyoko.shared.data.serializer.TimelineServiceSerializer
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.domain.timeline.TimelineService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Service and event type go through custom serializers. The ids default to null, so payloads
 * without them still decode. The organization_id key fills schoolId.
 */
@Serializable
data class Notification(
    @SerialName("service")
    @Serializable(with = TimelineServiceSerializer::class)
    val timelineService: TimelineService,
    @SerialName("event_type")
    @Serializable(with = TimelineEventTypeSerializer::class)
    val timelineEventType: TimelineEventType,
    @SerialName("detail")
    val timelineDetail: TimelineDetail,
    @SerialName("family_id")
    val familyId: Long? = null,
    @SerialName("kid_id")
    val kidId: Long? = null,
    @SerialName("organization_id")
    val schoolId: Long? = null,
)
