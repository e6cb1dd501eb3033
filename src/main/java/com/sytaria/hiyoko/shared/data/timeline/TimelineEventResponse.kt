/*
 * Shape of a timeline page response: paging metadata plus the events listed under timeline_events.
 */
package com.sytaria.hiyoko.shared.data.timeline

import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TimelineEventResponse(
    val meta: Meta,
    @SerialName("timeline_events") val timelineEvents: List<TimelineEvent>
)
