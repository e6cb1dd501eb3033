package com.sytaria.hiyoko.family.ui.vo.survey

import com.sytaria.hiyoko.shared.domain.survey.QuestionOption
import com.sytaria.hiyoko.shared.domain.survey.QuestionType

/**
 * One question of a survey form with the answers given so far; responseOptionIds are ids of options.
 */
data class SurveyItem(
    val surveyQuestionId: Long,
    val responseText: List<String>,
    val responseDate: String?,
    val responseTime: String?,
    val responseOptionIds: List<Long>,
    val isRequired: Boolean,
    val questionType: QuestionType,
    val question: String,
    val options: List<QuestionOption>
)
