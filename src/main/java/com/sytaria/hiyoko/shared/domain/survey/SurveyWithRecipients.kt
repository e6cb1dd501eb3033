package com.sytaria.hiyoko.shared.domain.survey

/**
 * A survey with its recipient groups and the family's kids it was sent to.
 */
data class SurveyWithRecipients(
    val survey: Survey,
    val recipients: List<SurveyRecipient>,
    val kids: List<SurveyKid>,
)
