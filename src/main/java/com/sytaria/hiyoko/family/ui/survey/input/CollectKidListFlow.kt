/*
 * Suspends while collecting surveyItemsState, passing each emission to SubmitKidListToAdapter's
 * submit for this fragment.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import kotlinx.coroutines.flow.collectLatest

class CollectKidListFlow(
    private val fragment: SurveyInputFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel
            .surveyItemsState
            .collectLatest(SubmitKidListToAdapter(fragment)::submit)
    }
}
