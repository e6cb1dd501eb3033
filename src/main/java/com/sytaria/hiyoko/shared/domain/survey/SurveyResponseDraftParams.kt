/*
 * Wraps one SurveyResponseDraft as a parameter; toString labels it Params.
 */
package com.sytaria.hiyoko.shared.domain.survey

data class SurveyResponseDraftParams(val surveyResponseDraft: SurveyResponseDraft) {
    override fun toString(): String = "Params(surveyResponseDraft=$surveyResponseDraft)"
}
