/*
 * Collects the view model's uiState flow into a UiStateCollector for this fragment, suspending
 * until collection ends.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

internal class CollectUiStateCoroutine(
    private val fragment: SurveyAnswerConfirmationFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.answerConfirmationViewModel
        viewModel.uiState.collect(
            UiStateCollector(fragment)
        )
    }
}
