/*
 * Feeds each view-model UI state to a SurveyDetailStateCollector until cancelled.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

internal class SurveyDetailStateCollectCoroutine(private val surveyFragment: SurveyDetailFragment) {
suspend fun run() {
surveyFragment.viewModel.uiState.collect(SurveyDetailStateCollector(surveyFragment))
}
}
