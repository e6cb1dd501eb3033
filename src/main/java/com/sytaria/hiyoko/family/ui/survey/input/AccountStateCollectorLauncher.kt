/*
 * Collects the account view model's logout UI state whenever the fragment's view is at least
 * minState, passing each value to a kind-0 navigation collector.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectAccountState(fragment: Fragment, minState: Lifecycle.State, surveyInputFragment: SurveyInputFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
        surveyInputFragment.accountViewModel.logoutUiStateFlow.collect(
            SurveyInputNavigationCollector(surveyInputFragment,
                0
            )
        )
    }
}
