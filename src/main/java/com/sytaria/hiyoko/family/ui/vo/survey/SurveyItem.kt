package com.sytaria.hiyoko.family.ui.vo.survey

import com.sytaria.hiyoko.shared.domain.survey.QuestionType

/**
 * The list elements are untyped, so callers must cast each element.
 */
data class SurveyItem(
    val surveyQuestionId: Long,
    val responseText: List<String>,
    val responseDate: String?,
    val responseTime: String?,
    val responseOptionIds: List<SurveyQuestionOptionId>,
    val isRequired: Boolean,
    val questionType: QuestionType,
    val question: String,
    val options: List<SurveyQuestionOption>
)
