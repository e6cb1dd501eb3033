/*
 * Response to a submitted survey answer, decoding survey_kid into the SurveyKid domain type.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.survey.SurveyKid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * アンケート回答送信レスポンスクラス
 */
@Serializable
data class SurveyDataResponse(
    @SerialName("survey_kid")
    val surveyKid: SurveyKid,
) {
    companion object
}
