/*
 * Serializable wrapper that carries a list of survey responses under the question_responses key.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestionAnswer(
    @SerialName("question_responses")
    val questionResponses: List<SurveyResponse>,
)
