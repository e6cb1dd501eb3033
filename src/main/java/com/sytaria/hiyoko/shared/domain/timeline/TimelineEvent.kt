/*
 * Serializable model of one timeline entry that maps snake_case JSON keys to Kotlin properties.
 * Service and event type are decoded through custom serializers, and thumbnails and detail nest
 * their own types.
 */
package com.sytaria.hiyoko.shared.domain.timeline

import com.sytaria.hiyoko.shared.data.serializer.TimelineEventTypeSerializer
import com.sytaria.hiyoko.shared.data.serializer.TimelineServiceSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kid, organization and body accept JSON null. is_read falls back to false when its key is
 * missing.
 */
@Serializable
data class TimelineEvent(
    @SerialName("id")
    val timelineId: Long,

    @SerialName("family_id")
    val familyId: Long,

    @SerialName("kid_id")
    val timelineKidId: Long?,

    @SerialName("organization_id")
    val organizationId: Long?,

    @SerialName("organization_name")
    val organizationName: String?,

    @Serializable(with = TimelineServiceSerializer::class)
    @SerialName("service")
    val timelineService: TimelineService,

    @Serializable(with = TimelineEventTypeSerializer::class)
    @SerialName("event_type")
    val timelineEventType: TimelineEventType,

    @SerialName("title")
    val title: String,

    @SerialName("body")
    val body: String?,

    @SerialName("thumbnails")
    val timelineThumbnails: List<TimelineThumbnail>,

    @SerialName("detail")
    val timelineDetail: TimelineDetail,

    @SerialName("created_at")
    val createdAt: String,

    @SerialName("is_read")
    val isRead: Boolean = false
) {

    /**
     * Empty companion that gives other code a place for extension members on
     * TimelineEvent.Companion.
     */
    companion object
}
