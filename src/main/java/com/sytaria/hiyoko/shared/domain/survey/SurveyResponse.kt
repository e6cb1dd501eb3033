package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One answer to a survey question: a chosen option, a text, a date or a time.
 */
@Serializable
data class SurveyResponse(
    @SerialName("survey_question_id")
    val surveyQuestionId: Long,
    @SerialName("response_option_id")
    val responseOptionId: Long? = null,
    @SerialName("response_text")
    val responseText: String? = null,
    @SerialName("response_date")
    val responseDate: String? = null,
    @SerialName("response_time")
    val responseTime: String? = null,
)
