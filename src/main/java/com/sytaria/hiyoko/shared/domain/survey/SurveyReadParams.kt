/*
 * Wraps one SurveyRead as a parameter; toString labels it Params.
 */
package com.sytaria.hiyoko.shared.domain.survey

data class SurveyReadParams(val surveyRead: SurveyRead) {
    override fun toString(): String = "Params(surveyRead=$surveyRead)"
}
