package com.sytaria.hiyoko.shared.domain.survey

/**
 * Links a survey to one kid it was sent to.
 */
data class SurveyKidCrossRef(
    val surveyKidId: Long,
    val surveyId: Long,
    val schoolKidId: Long,
)
