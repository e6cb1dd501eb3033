/*
 * Survey detail response whose survey key decodes straight into the Survey domain type.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.survey.Survey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * アンケート詳細レスポンスクラス
 */
@Serializable
data class SurveyDetailResponse(
    @SerialName("survey")
    val survey: Survey
) {
    companion object
}
