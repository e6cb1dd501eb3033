/*
 * Suspends while collecting errorFlow into a SurveyInputNavigationCollector created for this
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.survey.input

class CollectSelectionState(
    private val fragment: SurveyInputFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel
            .errorFlow
            .collect(SurveyInputNavigationCollector(fragment, 1))
    }
}
