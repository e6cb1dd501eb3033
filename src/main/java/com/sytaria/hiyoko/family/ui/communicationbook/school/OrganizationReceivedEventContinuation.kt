/*
 * Builds a combook read tagged as an organization-received timeline event from the school, child
 * and organization ids, and runs it through the view model's settings executor.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.CombookReadParams
import com.sytaria.hiyoko.shared.domain.combook.CombookRead
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

internal class OrganizationReceivedEventContinuation(
    private val viewModel: SchoolCombookViewModel,
    private val schoolId: Long,
    private val childId: Long,
    private val organizationId: Long,
) {
    /**
     * The argument is stored as loggedInUserId; LoadOrganizationsLambda passes the logged-in user
     * id here.
     */
    suspend operator fun invoke(occurredAt: Long) = viewModel.settings.executeWithDispatcher(
        CombookReadParams(
            CombookRead(
                schoolId = schoolId,
                kidId = childId,
                id = organizationId,
                loggedInUserId = occurredAt,
                timelineEventType = TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED,
            ),
        ),
    )
}
