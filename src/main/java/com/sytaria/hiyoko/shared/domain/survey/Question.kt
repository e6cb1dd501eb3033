package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A survey question; options are offered for the select types.
 */
@Serializable
data class Question(
    @SerialName("id")
    val questionId: Long,
    val question: String,
    @SerialName("question_type")
    val questionType: QuestionType,
    @SerialName("required")
    val isRequired: Boolean = false,
    val options: List<QuestionOption> = emptyList(),
)

/**
 * One choice of a select question.
 */
@Serializable
data class QuestionOption(
    @SerialName("id")
    val optionId: Long,
    @SerialName("option_text")
    val optionText: String? = null,
)
