/*
 * Per-child survey list response: the surveys array and meta object, keyed by property name.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.survey.Survey
import kotlinx.serialization.Serializable

/**
 * 子ども毎のアンケート取得APIのDTO
 */
@Serializable
data class SurveyListForKidResponse(
    val surveys: List<Survey>,
    val meta: SurveyListMeta
){
    companion object
}
