/*
 * Carries school, survey and kid ids plus the untyped answer list for submitting one survey
 * response.
 */
package com.sytaria.hiyoko.shared.domain.survey

data class SurveyResponseParam(val schoolId: Long, val surveyId: Long, val kidId: Long, val surveyResponse: List<Any>) {
    override fun toString(): String =
        "Param(schoolId=$schoolId, surveyId=$surveyId, kidId=$kidId, surveyResponse=$surveyResponse)"
}
