/*
 * Request body for sending a survey answer, wrapped under the survey_kid key.
 */
package com.sytaria.hiyoko.shared.data.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * アンケート送信用リクエストクラス
 */
@Serializable
data class SurveyDataRequest(
    @SerialName("survey_kid")
    val surveyKid: SurveyQuestionAnswer
){
    companion object
}
