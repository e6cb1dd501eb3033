/*
 * Immutable record that ties a kid, a school and the logged-in user to one timeline event type.
 */
package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

data class CombookRead(
    val id: Long,
    val schoolId: Long,
    val kidId: Long,
    val loggedInUserId: Long,
    val timelineEventType: TimelineEventType,
)
