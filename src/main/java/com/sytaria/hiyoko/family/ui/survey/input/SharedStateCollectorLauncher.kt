/*
 * While the view is at least minState, collects secondEvents from the shared view model. For each
 * event, it launches a SurveyAnswerSubmitter in the input view model's scope on that view model's
 * dispatcher.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun collectSharedState(fragment: Fragment, minState: Lifecycle.State, surveyInputFragment: SurveyInputFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
        surveyInputFragment.sharedViewModel.secondEvents.collectLatest {
            // collectLatest can only cancel this brief launch call. The submission runs in
            // viewModelScope, so a newer event does not cancel it.
            surveyInputFragment.viewModel.viewModelScope.launch(surveyInputFragment.viewModel.dispatcher) {
                SurveyAnswerSubmitter(surveyInputFragment.viewModel, it)()
            }
        }
    }
}
