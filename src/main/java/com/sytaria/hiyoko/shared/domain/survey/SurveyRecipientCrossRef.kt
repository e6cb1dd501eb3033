/*
 * Links a recipient to a survey, with nullable classroomId and schoolKidSetId.
 */
package com.sytaria.hiyoko.shared.domain.survey

data class SurveyRecipientCrossRef(
    val recipientId: Long,
    val surveyId: Long,
    val classroomId: Long?,
    val schoolKidSetId: Long?,
)
