/*
 * Converts between the screen's per-question SurveyItem and flat SurveyResponse rows, with one row
 * per answer. toSurveyResponses splits one item into rows for sending. It picks the row shape
 * first by whether options were chosen, then by question type. buildSurveyItems goes the other
 * way: it groups stored rows by question id and rebuilds one item per question, in the order of
 * the given questions. Both functions keep no state and return new mutable lists.
 */
package com.sytaria.hiyoko.family.util

import android.content.Context

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.survey.Question
import com.sytaria.hiyoko.shared.domain.survey.QuestionType
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import com.sytaria.hiyoko.shared.util.formatTo

import java.time.format.DateTimeFormatter

object SurveyUtil {
    fun toSurveyResponses(
        surveyItem: SurveyItem,
        context: Context,
        keepRawDate: Boolean,
    ): ArrayList<SurveyResponse> {
        val responses = arrayListOf<SurveyResponse>()
        val surveyQuestionId = surveyItem.surveyQuestionId
        // Chosen options take priority over the question type. Each option id becomes one row with
        // a null text, and any typed responseText on the item is not sent.
        if (surveyItem.responseOptionIds.isNotEmpty()) {
            surveyItem.responseOptionIds.forEach { optionId ->
                responses +=
                    SurveyResponse(
                        surveyQuestionId = surveyQuestionId,
                        responseOptionId = optionId,
                        responseText = null,
                        responseDate = surveyItem.responseDate,
                        responseTime = surveyItem.responseTime,
                    )
            }
        } else {
            when (surveyItem.questionType) {
                QuestionType.DATE -> {
                    val displayDate = surveyItem.responseDate
                    // With keepRawDate, the stored string is sent unchanged. Otherwise it is
                    // parsed as a Long and passed to formatTo with the pattern from the string
                    // resource. A non-numeric date such as "abc" gives a null date here, but the
                    // row is still added below because displayDate itself is not null.
                    val responseDateToSend =
                        if (keepRawDate) {
                            displayDate
                        } else {
                            displayDate?.toLongOrNull()?.let { epoch ->
                                epoch.formatTo(
                                    DateTimeFormatter.ofPattern(
                                        context.getString(R.string.survey_response_date_format),
                                    ),
                                )
                            }
                        }
                    if (displayDate != null) {
                        responses +=
                            SurveyResponse(
                                surveyQuestionId = surveyQuestionId,
                                responseOptionId = null,
                                responseText = null,
                                responseDate = responseDateToSend,
                                responseTime = surveyItem.responseTime,
                            )
                    }
                }

                // A null responseTime adds nothing here, which leaves the placeholder below to
                // cover the question.
                QuestionType.TIME -> {
                    surveyItem.responseTime?.let { time ->
                        responses +=
                            SurveyResponse(
                                surveyQuestionId = surveyQuestionId,
                                responseOptionId = null,
                                responseText = null,
                                responseDate = surveyItem.responseDate,
                                responseTime = time,
                            )
                    }
                }

                else -> {
                    // Adds one row per entered text; an empty list adds none.
                    surveyItem.responseText.forEach { text ->
                        responses +=
                            SurveyResponse(
                                surveyQuestionId = surveyQuestionId,
                                responseOptionId = null,
                                responseText = text,
                                responseDate = surveyItem.responseDate,
                                responseTime = surveyItem.responseTime,
                            )
                    }
                }
            }
        }
        // Guarantees at least one row per call, so an unanswered question is still sent, with
        // every field except the question id null.
        if (responses.isEmpty()) {
            responses +=
                SurveyResponse(
                    surveyQuestionId = surveyQuestionId,
                    responseOptionId = null,
                    responseText = null,
                    responseDate = null,
                    responseTime = null,
                )
        }
        return responses
    }

    fun buildSurveyItems(
        surveyResponses: List<SurveyResponse>,
        questions: List<Question>,
    ): ArrayList<SurveyItem> {
        // groupBy keeps the input order within each group, and that order decides which row
        // becomes the representative below.
        val responsesByQuestion = surveyResponses.groupBy { it.surveyQuestionId }
        val items =
            questions.map { question ->
                val responsesForQuestion = responsesByQuestion[question.questionId].orEmpty()
                val optionResponseTexts = mutableListOf<String>()
                val optionIds = mutableListOf<Long>()
                responsesForQuestion.forEach { response ->
                    var handledByOption = false
                    // A row counts as an option answer only if its id matches an option with
                    // non-null text. Otherwise, for example when the id is missing from
                    // question.options, the option id is dropped and the row's responseText, if
                    // any, is used instead.
                    response.responseOptionId?.let { optionId ->
                        val option =
                            question.options.firstOrNull { it.optionId == optionId }
                        option?.optionText?.let { optionText ->
                            optionResponseTexts += optionText
                            optionIds += optionId
                            handledByOption = true
                        }
                    }
                    if (!handledByOption) {
                        response.responseText?.let { rawText ->
                            optionResponseTexts += rawText
                        }
                    }
                }
                // Duplicates are removed keeping the first occurrence, so two rows choosing the
                // same option yield one text and one id.
                val responseTexts = optionResponseTexts.distinct()
                // Date and time come from the first row only; the values on later rows are
                // ignored.
                val representative = responsesForQuestion.firstOrNull()
                SurveyItem(
                    surveyQuestionId = question.questionId,
                    responseText = responseTexts,
                    responseDate = representative?.responseDate,
                    responseTime = representative?.responseTime,
                    responseOptionIds = optionIds.distinct(),
                    question = question.question,
                    options = question.options,
                    isRequired = question.isRequired,
                    questionType = question.questionType,
                )
            }
        return ArrayList(items)
    }
}
