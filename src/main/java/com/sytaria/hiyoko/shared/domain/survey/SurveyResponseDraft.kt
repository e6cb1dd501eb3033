package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.Serializable

/**
 * Answers kept on the device for a survey not yet sent, per kid and school.
 */
@Serializable
data class SurveyResponseDraft(
    val surveyId: Long,
    val schoolId: Long,
    val kidId: Long,
    val responses: List<SurveyResponse>,
)
