/*
 * Carries the survey, school, kid, viewing user and timeline event type for one survey read.
 */
package com.sytaria.hiyoko.shared.domain.survey

import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

data class SurveyRead(
    val surveyId: Long,
    val surveySchoolId: Long,
    val surveyKidId: Long,
    val loggedInUserId: Long,
    val eventType: TimelineEventType
)
