/*
 * Feeds every value of the view model's draftSavedFlow into a SurveyInputStateConsumer bound to
 * the same fragment.
 */
package com.sytaria.hiyoko.family.ui.survey.input

class SurveyInputStateCollector(private val fragment: SurveyInputFragment) {
    suspend fun collect() {
        fragment.viewModel.draftSavedFlow
            .collect(SurveyInputStateConsumer(fragment))
    }
}
