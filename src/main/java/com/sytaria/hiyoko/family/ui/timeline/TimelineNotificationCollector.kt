/*
 * Waits for the next kid-selection notification from the timeline view model and navigates the
 * fragment to the event it names, with null ids replaced by -1.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class TimelineNotificationCollector(
    private val fragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val (eventType, context, selectedIds) = fragment.viewModel.run {
            // first suspends until one value arrives, so each invoke handles exactly one
            // notification.
            val notification = kidSelectionFlow.first()
            val eventType = notification.timelineEventType
            val detail = notification.timelineDetail
            val familyId = notification.familyId
            val schoolId = notification.schoolId
            val kidId = notification.kidId
            // For example, familyId null, schoolId 5 and kidId null give SelectedIds(-1, 5, -1).
            val ids = SelectedIds(familyId ?: -1L, schoolId ?: -1L, kidId ?: -1L)
            Triple(eventType, detail, ids)
        }
        // Navigation happens outside the run block, after the values are read.
        fragment.navigateToTimelineEvent(eventType, context, selectedIds)
    }
}
