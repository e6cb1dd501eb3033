package com.sytaria.hiyoko.shared.domain.survey

/** One survey as one kid of one school receives it. */
data class SurveyRequest(val kidId: Long, val schoolId: Long, val surveyId: Long)
