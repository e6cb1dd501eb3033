/*
 * Links a timeline event ID to nullable previous and next page keys.
 */
package com.sytaria.hiyoko.shared.domain.timeline

data class TimelineEventRemoteKey(
    val timelineEventId: Long,
    val prevKey: Int?,
    val nextKey: Int?
)
