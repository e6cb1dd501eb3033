/*
 * One kid's answer record for a survey, decoded from JSON, linking survey and kid ids with a
 * response status and optional per-question answers.
 */
package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * respondedAt stays null until answers are sent, and Survey.submittedDate reads it from the first
 * entry; responses is null when the JSON omits it.
 */
@Serializable
data class SurveyKid(
    @SerialName("id")
    val surveyKidId: Long,
    @SerialName("survey_id")
    val surveyId: Long,
    @SerialName("kid_id")
    val schoolKidId: Long,
    @SerialName("responded_at")
    val respondedAt: String? = null,
    @SerialName("respond_user_id")
    val respondedUserId: Long? = null,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("respond_status")
    val respondStatus: SurveyRespondStatus,
    @SerialName("question_responses")
    val responses: List<SurveyResponse>? = null
) {
    companion object
}
